/*
 * Unpacks AARs into the class output folders, edits their resource XML, then runs aapt and builds
 * per-library R classes from the symbols aapt wrote. main does these steps in a fixed order.
 * loadFrameworkAttrs fills the static frameworkAttrs set, which rewriteRes, fixStyleables and
 * dropUnknown read, so it must run before any res/ is rewritten. The aapt call writes target/R.txt
 * through --output-text-symbols, and writeLibraryR reads that file through the static target, so
 * it can only run after aapt succeeds.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec, generate-sources), as a single-file Java program:
 * unpacks the AARs that Maven copied to target/aar and target/aar-test, puts their classes on the class
 * path (target/classes, target/test-classes), rewrites their res/ where Debian's aapt (v1) refuses it,
 * runs aapt once for the app and all AARs, and writes an R class for each AAR package from its R.txt.
 *
 * Arguments: targetDir manifest appRes frameworkApk extraPackages(colon-separated)
 */
public class AndroidPrep {
    /**
     * Set once from args[0] at the start of main; writeLibraryR resolves R.txt against it.
     */
    static Path target;
    /**
     * Names of the attrs the framework APK declares, without the android: prefix. While this is
     * empty, dropUnknown strips every android: attribute and fixStyleables renames every android:
     * attr.
     */
    static Set<String> frameworkAttrs = new HashSet<>();

    /**
     * Expects exactly five arguments in the order named above; fewer end in an
     * ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] args) throws Exception {
        target = Paths.get(args[0]);
        Path manifest = Paths.get(args[1]), appRes = Paths.get(args[2]);
        String framework = args[3], extra = args[4];
        Files.createDirectories(target.resolve("native"));
        Path exploded = target.resolve("aar-exploded");
        List<Path> libs = new ArrayList<>();
        // Pairs each AAR folder with the class folder its jars go into. Only AARs from target/aar
        // that have a res/ enter libs, so test AARs add classes but no resources or R classes.
        for (String[] set : new String[][]{{"aar", "classes"}, {"aar-test", "test-classes"}}) {
            Path dir = target.resolve(set[0]);
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> s = Files.list(dir)) {
                // Sorted, so AARs unpack in the same order on every run. unzipClasses replaces
                // existing files, so when two AARs hold the same class path, the alphabetically
                // last one wins.
                for (Path aar : s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList())) {
                    // For example, core-1.0.aar unpacks into aar-exploded/core-1.0.
                    String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                    Path out = exploded.resolve(name);
                    // Clears any earlier unpack so files from a previous run do not survive into
                    // this one.
                    deleteTree(out);
                    unzip(aar, out);
                    Path classes = target.resolve(set[1]);
                    List<Path> jars = new ArrayList<>();
                    if (Files.exists(out.resolve("classes.jar"))) jars.add(out.resolve("classes.jar"));
                    if (Files.isDirectory(out.resolve("libs"))) {
                        try (Stream<Path> l = Files.list(out.resolve("libs"))) {
                            l.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                        }
                    }
                    for (Path jar : jars) unzipClasses(jar, classes);
                    if (set[0].equals("aar") && Files.isDirectory(out.resolve("res"))) libs.add(out);
                }
            }
        }
        // Must precede rewriteRes, whose attr filtering reads frameworkAttrs.
        loadFrameworkAttrs(framework);
        for (Path lib : libs) rewriteRes(lib.resolve("res"));

        Path rDir = target.resolve("generated-sources/r");
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // -J with -m writes R.java under package folders in rDir. --output-text-symbols makes
        // target/R.txt, the source of the final ids in writeLibraryR.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework, "-J", rDir.toString(),
                "-F", target.resolve("app.ap_").toString(), "--output-text-symbols", target.toString(),
                "-S", appRes.toString()));
        // Library res folders follow the app's, in the sorted AAR order.
        for (Path lib : libs) {
            cmd.add("-S");
            cmd.add(lib.resolve("res").toString());
        }
        // Assets come from the folder beside appRes, e.g. src/main/assets for src/main/res.
        if (Files.isDirectory(appRes.resolveSibling("assets"))) {
            cmd.add("-A");
            cmd.add(appRes.resolveSibling("assets").toString());
        }
        if (!extra.isEmpty()) {
            cmd.add("--extra-packages");
            cmd.add(extra);
        }
        // aapt output goes to the build log. A nonzero exit stops the step before any library R
        // class is written.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        writeLibraryR(libs, rDir);
    }

    static void unzip(Path zip, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Entries whose normalized path leaves out, such as ../x, are skipped.
                Path f = out.resolve(e.getName()).normalize();
                if (!f.startsWith(out)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(f);
                } else {
                    // Parents are created here because an archive may list a file without its
                    // directory entries.
                    Files.createDirectories(f.getParent());
                    Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    static void unzipClasses(Path jar, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // META-INF content and module-info.class are skipped, so only classes and plain
                // resources land in the class folder.
                if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/")) continue;
                Path f = out.resolve(n).normalize();
                Files.createDirectories(f.getParent());
                Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Reverse order puts children before their parents, so each directory is already empty when it
     * is deleted. A missing path does nothing.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    static void loadFrameworkAttrs(String framework) throws Exception {
        // stderr is merged into stdout and read to the end before waitFor, so aapt cannot block on
        // a full pipe.
        Process p = new ProcessBuilder("aapt", "dump", "resources", framework).redirectErrorStream(true).start();
        // Takes the attr name from lines of the form spec resource 0x… android:attr/NAME.
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:attr/(\\w+)");
        try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) frameworkAttrs.add(m.group(1));
            }
        }
        p.waitFor();
    }

    /**
     * Matches qualifier folders ending in -vN or -vN-…; values-night-v31 gives 31, and values-vi
     * does not match.
     */
    static final Pattern VERSIONED = Pattern.compile(".*-v(\\d+)(-.*)?$");
    /**
     * DOTALL and a lazy body, so a macro spanning lines ends at its own closing tag.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
    /**
     * Includes the leading whitespace, so dropping an attribute also removes the space before it.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"");
    static final Pattern STYLE_ITEM = Pattern.compile("\\s*<item name=\"android:(\\w+)\"[^>]*>.*?</item>", Pattern.DOTALL);
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL);
    /**
     * Covers both self-closing attrs and attrs with a body, such as enum or flag children.
     */
    static final Pattern ATTR_IN_STYLEABLE = Pattern.compile("<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);

    /** Rewrites one AAR's res/ into what aapt v1 with an API 29 framework accepts. */
    static void rewriteRes(Path res) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) {
            dirs = s.filter(Files::isDirectory).collect(Collectors.toList());
        }
        for (Path d : dirs) {
            Matcher m = VERSIONED.matcher(d.getFileName().toString());
            // Whole folders for API 30 and up go, e.g. values-v31; values-v21 stays.
            if (m.matches() && Integer.parseInt(m.group(1)) >= 30) deleteTree(d);
        }
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        // All macros are gathered before any file is rewritten, so a reference can use a macro
        // defined in another file. A duplicate name keeps the last definition read.
        Map<String, String> macros = new HashMap<>();
        // Keeps walk order, which decides which values.xml receives the android_lStar declaration.
        Map<Path, String> texts = new LinkedHashMap<>();
        for (Path f : xmls) {
            String t = Files.readString(f, StandardCharsets.UTF_8);
            Matcher m = MACRO.matcher(t);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            texts.put(f, MACRO.matcher(t).replaceAll(""));
        }
        boolean lStarDefined = false;
        for (Map.Entry<Path, String> e : texts.entrySet()) {
            Path f = e.getKey();
            String t = e.getValue();
            // At most ten passes, so macros that expand into other macro references get resolved.
            // A reference that never resolves is left as @macro/ text after the tenth pass.
            for (int i = 0; i < 10 && t.contains("@macro/"); i++) {
                for (Map.Entry<String, String> mac : macros.entrySet()) t = t.replace("@macro/" + mac.getKey(), mac.getValue());
            }
            // Rewrites <id name="x"/> into the equivalent <item type="id"> form.
            t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // A dimen whose value ends in %, e.g. 50%, becomes a generic item of type dimen.
            t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
            String dir = f.getParent().getFileName().toString();
            // Layout references to @id/ become @+id/, which also declares the id.
            if (dir.startsWith("layout")) t = t.replace("\"@id/", "\"@+id/");
            if (dir.startsWith("values")) {
                // Runs before the lStar check, because fixStyleables is what turns an unknown
                // android:lStar into android_lStar.
                t = fixStyleables(t);
                // Declares android_lStar once per AAR, in the first values.xml that uses it, so
                // renamed styleable entries point at a defined attr.
                if (t.contains("name=\"android_lStar\"") && !lStarDefined && f.getFileName().toString().equals("values.xml")) {
                    t = t.replaceFirst("<resources([^>]*)>", "<resources$1>\n<attr name=\"android_lStar\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>");
                    lStarDefined = true;
                }
                // Format is stripped from android: attr declarations, leaving plain references to
                // framework attrs.
                t = t.replaceAll("<attr name=\"android:(\\w+)\" format=\"[^\"]*\"", "<attr name=\"android:$1\"");
                t = dropUnknown(STYLE_ITEM, t);
            }
            // Applies to every XML file, including layouts and drawables. The edited text
            // overwrites the unpacked copy in place.
            t = dropUnknown(ANDROID_ATTR, t);
            Files.writeString(f, t, StandardCharsets.UTF_8);
        }
    }

    /** Unknown android: attrs in declare-styleables become local ones; duplicates within one go. */
    static String fixStyleables(String t) {
        // Example: <attr name="android:lStar"/> with lStar unknown to the framework becomes <attr
        // name="android_lStar"/>. A known android:color is reduced to a bare self-closing
        // reference. A second attr with the same name in the same block is removed. seen resets
        // for each styleable.
        Matcher m = STYLEABLE.matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String block = m.group();
            Set<String> seen = new HashSet<>();
            Matcher a = ATTR_IN_STYLEABLE.matcher(block);
            StringBuilder b = new StringBuilder();
            while (a.find()) {
                String name = a.group(1), rep = a.group();
                if (!seen.add(name)) {
                    rep = "";
                } else if (name.startsWith("android:")) {
                    String attr = name.substring(8);
                    rep = frameworkAttrs.contains(attr) ? "<attr name=\"" + name + "\"/>" : "<attr name=\"android_" + attr + "\"/>";
                }
                // quoteReplacement keeps any $ or backslash in the attr text literal.
                a.appendReplacement(b, Matcher.quoteReplacement(rep));
            }
            a.appendTail(b);
            m.appendReplacement(sb, Matcher.quoteReplacement(b.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * The pattern's group 1 must be the attr name. A match is kept whole when the framework
     * declares that attr and removed otherwise.
     */
    static String dropUnknown(Pattern p, String t) {
        Matcher m = p.matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(sb, frameworkAttrs.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Each AAR's R class holds the symbols of its R.txt, with the final ids of target/R.txt. */
    static void writeLibraryR(List<Path> libs, Path rDir) throws IOException {
        Map<String, String> finalIds = new HashMap<>();
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            // R.txt lines read type, kind, name and value. A limit of 4 keeps an int[] value such
            // as { 0x…, 0x… } in one piece, which is then valid after new int[].
            String[] p = line.split(" ", 4);
            if (p.length == 4) finalIds.put(p[1] + " " + p[2], p[3]);
        }
        Map<String, TreeMap<String, List<String>>> byPackage = new TreeMap<>();
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt");
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            String pkg = readPackage(lib.resolve("AndroidManifest.xml"));
            // Packages whose R.java aapt already wrote, such as the app's or an extra package, are
            // skipped. Libraries sharing a package merge into one class.
            if (pkg == null || Files.exists(rDir.resolve(pkg.replace('.', '/')).resolve("R.java"))) continue;
            TreeMap<String, List<String>> types = byPackage.computeIfAbsent(pkg, k -> new TreeMap<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                String v = finalIds.get(p[1] + " " + p[2]);
                // Symbols missing from the final R.txt are left out.
                if (v == null) continue;
                String decl = "    public static final " + p[0] + " " + p[2] + " = " + (p[0].equals("int[]") ? "new int[] " : "") + v + ";";
                List<String> l = types.computeIfAbsent(p[1], k -> new ArrayList<>());
                // Duplicate declarations from merged libraries appear once.
                if (!l.contains(decl)) l.add(decl);
            }
        }
        // TreeMaps keep packages and resource kinds sorted, so the generated source is the same on
        // every run.
        for (Map.Entry<String, TreeMap<String, List<String>>> e : byPackage.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, List<String>> t : e.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String d : t.getValue()) sb.append(d).append('\n');
                sb.append("  }\n");
            }
            sb.append("}\n");
            Path out = rDir.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Returns the first package="…" value, or null when there is no manifest or no such attribute.
     */
    static String readPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }
}
