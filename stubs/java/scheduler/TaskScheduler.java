/*
 * Stand-in for a piece of the Qiniu Android SDK (8.4.4), whose inlined copy is upload/ and which Maven Central does not serve (it has only 7.x, of another design).
 * Runs named background tasks after a delay, repeating those that have an interval (seconds).
 */
package scheduler;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskScheduler {
    public static final TaskScheduler instance = new TaskScheduler();

    private final Set<String> names = ConcurrentHashMap.newKeySet();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "qiniu-tasks");
        thread.setDaemon(true);
        return thread;
    });

    public boolean hasTask(String name) {
        return names.contains(name);
    }

    public void addTask(Task task) {
        names.add(task.name);
        if (task.interval > 0) {
            timer.scheduleWithFixedDelay(task.action, task.after, task.interval, TimeUnit.SECONDS);
        } else {
            timer.schedule(() -> {
                names.remove(task.name);
                task.action.run();
            }, task.after, TimeUnit.SECONDS);
        }
    }

    public static final class Task {
        public final String name;
        public final int after;
        public final int interval;
        public final Runnable action;

        public Task(String name, int after, Runnable action) {
            this(name, after, 0, action);
        }

        public Task(String name, int after, int interval, Runnable action) {
            this.name = name;
            this.after = after;
            this.interval = interval;
            this.action = action;
        }
    }
}
