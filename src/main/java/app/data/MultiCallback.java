/*
 * Serves as one callback object for several listener interfaces. Each method casts the stored
 * owner to the type it works on, so an instance only works through the interface that matches the
 * owner it was built with. The event-source method forwards handlers to a deferred proxy under its
 * lock. The function method sends a gzip-compressed JSON POST and turns the outcome into a
 * response holding a status, an optional redirect URL and a wait time. The remaining methods hand
 * a permission result map back to its fragment and merge paged production results into a
 * fragment's list and views.
 */
package app.data;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import arch.Function;
import events.DisabledEventSource;
import events.EventHandler;
import events.EventSource;
import log.Logging;
import payload.ParsedResponse;
import payload.ResponseParser;
import permission.PermissionResultHandler;
import proxy.DeferredProxy;
import store.fitting.SuitAdapter;
import transport.HttpBackend;
import user.ProductionLoader;

import binding.LoadingNoDataBinding;
import com.google.firebase.encoders.EncodingException;
import com.permissionx.guolindev.request.InvisibleFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.PageResult;
import com.ralretro.global.dress.user.R;
import com.ralretro.global.dress.user.ui.UserProductionFragment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class MultiCallback implements Function, EventSource, ActivityResultCallback, Observer, SuitAdapter.OnItemClickListener {
    public final int kind;
    /**
     * The owner is cast on each call, so a mismatched owner fails with a ClassCastException only
     * when the method runs.
     */
    public final Object owner;

    public MultiCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void register(EventHandler handler) {
        DeferredProxy proxy = (DeferredProxy)this.owner;
        // Holding the proxy's lock keeps the disabled-source check and the registration on the
        // same event source.
        synchronized(proxy) {
            // While the proxy still holds the disabled placeholder source, the handler is also
            // kept in the pending list.
            if (proxy.eventSource instanceof DisabledEventSource) {
                proxy.pendingHandlers.add(handler);
            }

            proxy.eventSource.register(handler);
        }
    }

    @Override
    public final Object apply(Object object) {
        try {
            Object result;
            HttpBackend backend = (HttpBackend)this.owner;
            HttpBackend.Request request = (HttpBackend.Request)object;
            Objects.requireNonNull(backend);
            Logging.logBackend("Making request to: %s", request.url);
            HttpURLConnection connection = (HttpURLConnection)request.url.openConnection();
            // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
            // backend instance.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(backend.readTimeout);
            connection.setDoOutput(true);
            // Redirects are not followed automatically, so 301, 302 and 307 reach the status check
            // below and are returned with their Location.
            connection.setInstanceFollowRedirects(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
            connection.setRequestProperty("Content-Encoding", "gzip");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept-Encoding", "gzip");
            String apiKey = request.apiKey;
            // The API key header is sent only when the request carries a key.
            if(apiKey != null) {
                connection.setRequestProperty("X-Goog-Api-Key", apiKey);
            }
            try {
                OutputStream outputStream = connection.getOutputStream();
                try {
                    GZIPOutputStream gzipStream = new GZIPOutputStream(outputStream);
                    try {
                        // The body is encoded through a writer into the gzip stream, and closing
                        // that stream writes the gzip trailer before the connection's output
                        // stream is closed.
                        backend.encoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(gzipStream)));
                    }
                    catch(Throwable encodeError) {
                        try {
                            gzipStream.close();
                        }
                        catch(Throwable closeError) {
                            encodeError.addSuppressed(closeError);
                        }
                        throw encodeError;
                    }
                    gzipStream.close();
                }
                catch(Throwable writeError) {
                    if(outputStream != null) {
                        try {
                            outputStream.close();
                        }
                        catch(Throwable closeError) {
                            writeError.addSuppressed(closeError);
                        }
                    }
                    throw writeError;
                }
                if(outputStream != null) {
                    outputStream.close();
                }
            }
            catch(ConnectException | UnknownHostException connectError) {
                Logging.error("CctTransportBackend", "Couldn\'t open connection, returning with 500", connectError);
                return new HttpBackend.Response(500, null, 0L);
            }
            catch(EncodingException | IOException encodeError) {
                Logging.error("CctTransportBackend", "Couldn\'t encode request, returning with 400", encodeError);
                return new HttpBackend.Response(400, null, 0L);
            }
            int responseCode = connection.getResponseCode();
            Logging.logBackend("Status Code: %d", responseCode);
            Logging.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
            Logging.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
            if(responseCode != 302 && responseCode != 301 && responseCode != 307) {
                // Any other status that is neither a redirect nor 200 is returned as is, with no
                // URL and a zero wait.
                if(responseCode != 200) {
                    return new HttpBackend.Response(responseCode, null, 0L);
                }
                try(InputStream inputStream = connection.getInputStream()) {
                    InputStream stream = inputStream;
                    // The body is decompressed only when the server marks it as gzip; otherwise
                    // the raw stream is read.
                    if("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                        stream = new GZIPInputStream(inputStream);
                    }
                    try {
                        // The parsed body supplies only the wait time; a 200 response never
                        // carries a redirect URL.
                        result = new HttpBackend.Response(responseCode, null, ((ParsedResponse) ResponseParser.parse(new BufferedReader(new InputStreamReader(stream)))).waitMillis);
                    }
                    catch(Throwable parseError) {
                        if(stream != null) {
                            try {
                                stream.close();
                            }
                            catch(Throwable closeError) {
                                parseError.addSuppressed(closeError);
                            }
                        }
                        throw parseError;
                    }
                    // The wrapping stream is closed here, and the enclosing try-with-resources
                    // also closes the raw input stream.
                    if(stream != null) {
                        stream.close();
                        return result;
                    }
                }
                return result;
            }
            String location = connection.getHeaderField("Location");
            return new HttpBackend.Response(responseCode, new URL(location), 0L);
        }
        catch(Throwable thrown) {
            // Every error, checked ones included, leaves apply unchecked because the function
            // interface cannot declare checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        InvisibleFragment invisibleFragment = (InvisibleFragment)this.owner;
        Map map = (Map)result;
        int code = InvisibleFragment.C;
        // The result map and the fragment are wrapped in a permission handler and passed back to
        // the fragment.
        invisibleFragment.q(new PermissionResultHandler(invisibleFragment, map));
    }

    @Override
    public final void onChanged(Object o) {
        Object target = this.owner;
        // Only the default branch exists, so every kind value runs this page-merging logic.
        switch(this.kind) {
            default: {
                UserProductionFragment productionFragment = (UserProductionFragment)target;
                DataResult dataResult = (DataResult)o;
                ((SmartRefreshLayout)productionFragment.binding.refreshLayout).t(dataResult.isSuccess());
                if(dataResult.isSuccess()) {
                    // Before the new page is added, items receives a copy of the currently shown
                    // list.
                    productionFragment.items.clear();
                    productionFragment.items.addAll(productionFragment.dataList);
                    // A cursor of 0 means the first page, so the old list is cleared and replaced;
                    // any other cursor appends the new page to the existing rows.
                    if(productionFragment.pageNumber == 0) {
                        productionFragment.dataList.clear();
                    }
                    productionFragment.dataList.addAll(((PageResult)dataResult.getData()).getContent());
                    // The cursor returned by the page result becomes the start point for the next
                    // request.
                    productionFragment.pageNumber = ((PageResult)dataResult.getData()).getCursorId();
                    // The last-page flag decides which refresh-layout call is made.
                    if(((PageResult)dataResult.getData()).isLast()) {
                        ((SmartRefreshLayout)productionFragment.binding.refreshLayout).r();
                    }
                    else {
                        ((SmartRefreshLayout)productionFragment.binding.refreshLayout).q(true);
                    }
                    productionFragment.adapter.data = productionFragment.dataList;
                    com.blankj.utilcode.util.v_2.a(new ProductionLoader(productionFragment));
                    // The empty view with the no-production text appears only when the merged list
                    // ends up with no rows.
                    if(productionFragment.dataList.size() == 0) {
                        ((FrameLayout)((LoadingNoDataBinding)productionFragment.binding.emptyView).rootView).setVisibility(0);
                        ((TextView)((LoadingNoDataBinding)productionFragment.binding.emptyView).tvEmpty).setText(productionFragment.getResources().getText(R.string.no_production));
                    }
                }
                else {
                    ((SmartRefreshLayout)productionFragment.binding.refreshLayout).q(false);
                    // On failure, rows that were already loaded stay shown, and the no-network
                    // text appears only if nothing was loaded before.
                    if(productionFragment.dataList.size() == 0) {
                        ((FrameLayout)((LoadingNoDataBinding)productionFragment.binding.emptyView).rootView).setVisibility(0);
                        ((TextView)((LoadingNoDataBinding)productionFragment.binding.emptyView).tvEmpty).setText(productionFragment.getResources().getText(R.string.no_network));
                    }
                }
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the compiler asks for no throws
        // clause. The RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
