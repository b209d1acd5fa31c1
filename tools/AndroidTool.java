// The build's Android step, run by Maven (exec-maven-plugin) as a single-file Java program:
//   java tools/AndroidTool.java unpack <aar-files dir> <aars out dir> <classes dir>
//       unpacks every AAR (copied by dependency:copy-dependencies) and merges its classes.jar and libs/*.jar into
//       <classes dir>, so the module's target/classes carries the library classes (skipped when nothing changed)
//   java tools/AndroidTool.java aapt <project root> <out dir> <app package> <framework-res.apk> <source root>...
//       copies each AAR's res with the rewrites aapt 1 needs, runs Debian's aapt over the app's manifest and res plus
//       the AARs' res (order of android-aars.txt), and writes the app's R plus one slim R class per AAR package
//       (from its R.txt with the final ids); a package whose R class stands in a source root gets none.
//   java tools/AndroidTool.java native <C sources dir> <out dir>
//       compiles each <name>.c (JNI stand-ins of native libraries, if any) into <out dir>/lib<name>.so with gcc;
//       the tests find them through LD_LIBRARY_PATH (set by surefire), i.e. on java.library.path
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidTool {
    public static void main(String[] args) throws Exception {
        switch (args[0]) {
            case "unpack" -> unpack(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]));
            case "aapt" -> aapt(Path.of(args[1]), Path.of(args[2]), args[3], args[4],
                    Arrays.stream(args).skip(5).map(Path::of).toList());
            case "native" -> nativeLibs(Path.of(args[1]), Path.of(args[2]));
            default -> throw new IllegalArgumentException(args[0]);
        }
    }

    // ---------------------------------------------------------------- native
    static void nativeLibs(Path src, Path out) throws Exception {
        if (!Files.isDirectory(src)) return;
        List<Path> sources;
        try (Stream<Path> s = Files.list(src)) {
            sources = s.filter(p -> p.toString().endsWith(".c")).sorted().toList();
        }
        Path javaHome = Path.of(System.getProperty("java.home"));
        Path include = javaHome.resolve("include");
        Files.createDirectories(out);
        for (Path c : sources) {
            String name = c.getFileName().toString().replaceAll("\\.c$", "");
            Path so = out.resolve("lib" + name + ".so");
            if (Files.exists(so) && Files.getLastModifiedTime(so).compareTo(Files.getLastModifiedTime(c)) > 0) continue;
            List<String> cmd = List.of("gcc", "-shared", "-fPIC", "-O2", "-I" + include, "-I" + include.resolve("linux"),
                    "-o", so.toString(), c.toString());
            Process p = new ProcessBuilder(cmd).inheritIO().start();
            if (p.waitFor() != 0) throw new IOException("gcc failed: " + String.join(" ", cmd));
            System.out.println("AndroidTool native: built " + so);
        }
    }

    // ---------------------------------------------------------------- unpack
    static void unpack(Path aarFiles, Path aarsOut, Path classes) throws IOException {
        List<Path> aars;
        try (Stream<Path> s = Files.walk(aarFiles)) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
        }
        String stamp = aars.stream().map(p -> aarFiles.relativize(p) + " " + p.toFile().length())
                .collect(Collectors.joining("\n"));
        Path stampFile = classes.resolve(".merged");
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)) {
            System.out.println("AndroidTool unpack: " + aars.size() + " AARs unchanged");
            return;
        }
        deleteTree(classes); // a changed set: no classes of a dropped library may stay
        Files.createDirectories(classes);
        Map<String, ByteArrayOutputStream> services = new TreeMap<>();
        for (Path aar : aars) {
            Path rel = aarFiles.relativize(aar).getParent(); // g/a/v in repository layout
            Path dir = aarsOut.resolve(rel);
            deleteTree(dir);
            unzip(aar, dir);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
                }
            }
            for (Path jar : jars) mergeJar(jar, classes, services);
        }
        for (var e : services.entrySet()) {
            Path p = classes.resolve(e.getKey());
            Files.createDirectories(p.getParent());
            Files.write(p, e.getValue().toByteArray());
        }
        Files.writeString(stampFile, stamp);
        System.out.println("AndroidTool unpack: " + aars.size() + " AARs merged into " + classes);
    }

    static void unzip(Path zip, Path dir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                if (!out.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void mergeJar(Path jar, Path classes, Map<String, ByteArrayOutputStream> services) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.startsWith("META-INF/") && (n.endsWith(".SF")
                        || n.endsWith(".RSA") || n.endsWith(".DSA"))) continue;
                if (n.startsWith("META-INF/services/")) {
                    ByteArrayOutputStream b = services.computeIfAbsent(n, k -> new ByteArrayOutputStream());
                    in.transferTo(b);
                    b.write('\n');
                    continue;
                }
                Path out = classes.resolve(n).normalize();
                if (!out.startsWith(classes)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }

    // ---------------------------------------------------------------- aapt
    record Aar(String side, String coord, Path dir) {}

    static void aapt(Path root, Path out, String appPackage, String frameworkApk, List<Path> sourceRoots)
            throws Exception {
        Files.createDirectories(out);
        List<Aar> aars = new ArrayList<>();
        for (String line : Files.readAllLines(root.resolve("android-aars.txt"))) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] w = line.split(" ");
            String[] gav = w[1].split(":");
            String module = w[0].equals("main") ? "android-libs" : "android-test-libs";
            Path dir = root.resolve(module).resolve("target/aars").resolve(gav[0].replace('.', '/'))
                    .resolve(gav[1]).resolve(gav[2]);
            if (!Files.isDirectory(dir)) throw new IOException("AAR not unpacked: " + dir + " (run the reactor)");
            aars.add(new Aar(w[0], w[1], dir));
        }
        // nothing to do when no input changed since the last run (the R sources then keep their dates too)
        String inputs = inputsStamp(root, sourceRoots, frameworkApk);
        Path inputsFile = out.resolve(".inputs");
        if (Files.exists(inputsFile) && Files.readString(inputsFile).equals(inputs)
                && Files.exists(out.resolve("resources.ap_")) && Files.isDirectory(out.resolve("r"))) {
            System.out.println("AndroidTool aapt: resources and R classes up to date");
            return;
        }
        Files.deleteIfExists(inputsFile);
        Set<String> frameworkAttrs = frameworkAttrs(frameworkApk, out.resolve("framework-attrs.txt"));

        // 1. sanitized copies of the AARs' res (redone only when the AAR set changes)
        Path aarRes = out.resolve("aar-res");
        String stamp = aars.stream().map(Aar::coord).collect(Collectors.joining("\n"));
        Path stampFile = aarRes.resolve(".stamp");
        if (!(Files.exists(stampFile) && Files.readString(stampFile).equals(stamp))) {
            deleteTree(aarRes);
            Files.createDirectories(aarRes);
            Sanitizer s = new Sanitizer(frameworkAttrs);
            for (Aar a : aars) if (Files.isDirectory(a.dir.resolve("res"))) s.collectMacros(a.dir.resolve("res"));
            for (Aar a : aars) {
                if (!Files.isDirectory(a.dir.resolve("res"))) continue;
                s.copy(a.dir.resolve("res"), aarRes.resolve(a.coord.replace(':', '_')));
            }
            System.out.println("AndroidTool aapt: sanitized res of " + aars.size() + " AARs: " + s.counts);
            Files.writeString(stampFile, stamp);
        }

        // 2. aapt
        Path rDir = out.resolve("r.new");
        deleteTree(rDir);
        Files.createDirectories(rDir);
        Path manifest = root.resolve("src/main/AndroidManifest.xml");
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", frameworkApk, "-J", rDir.toString(),
                "-F", out.resolve("resources.ap_").toString(), "--output-text-symbols", out.toString()));
        if (Files.isDirectory(root.resolve("src/main/assets"))) {
            cmd.addAll(List.of("-A", root.resolve("src/main/assets").toString()));
        }
        // aapt 1 knows no res/navigation: the app's res is staged with navigation/*.xml as xml/*.xml, and their
        // R fields are moved from R.xml to R.navigation below (NavInflater reads any XML resource).
        Path appRes = root.resolve("src/main/res");
        Set<String> navNames = new TreeSet<>();
        if (Files.isDirectory(appRes.resolve("navigation"))) {
            Path staged = out.resolve("app-res");
            deleteTree(staged);
            try (var files = Files.walk(appRes)) {
                for (Path f : (Iterable<Path>) files::iterator) {
                    Path rel = appRes.relativize(f);
                    if (rel.getNameCount() > 0 && rel.getName(0).toString().equals("navigation")) {
                        if (rel.getNameCount() == 1) continue;
                        navNames.add(f.getFileName().toString().replaceFirst("\\.xml$", ""));
                        rel = Path.of("xml").resolve(rel.subpath(1, rel.getNameCount()));
                    }
                    Path t = staged.resolve(rel);
                    if (Files.isDirectory(f)) Files.createDirectories(t);
                    else { Files.createDirectories(t.getParent()); Files.copy(f, t); }
                }
            }
            appRes = staged;
        }
        if (Files.isDirectory(appRes)) {
            cmd.addAll(List.of("-S", appRes.toString()));
        }
        for (Aar a : aars) {
            Path r = aarRes.resolve(a.coord.replace(':', '_'));
            if (Files.isDirectory(r)) cmd.addAll(List.of("-S", r.toString()));
        }
        Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(log);
            throw new IOException("aapt failed (command in " + out.resolve("aapt-command.txt") + ")");
        }
        Files.copy(manifest, out.resolve("AndroidManifest.xml"), StandardCopyOption.REPLACE_EXISTING);
        if (!navNames.isEmpty()) moveNavigationFields(rDir.resolve(appPackage.replace('.', '/')).resolve("R.java"), navNames);

        // 3. R classes: the app's from aapt, one slim class per AAR package; none where the tree holds its own
        Map<String, String> finalIds = new HashMap<>(); // "type name" -> full R.txt line
        for (String line : Files.readAllLines(out.resolve("R.txt"))) {
            String[] w = line.split(" ", 4);
            if (w.length == 4) finalIds.put(w[1] + " " + w[2], line);
        }
        Map<String, Set<String>> byPackage = new TreeMap<>();
        for (Aar a : aars) {
            Path rtxt = a.dir.resolve("R.txt");
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            String pkg = manifestPackage(a.dir.resolve("AndroidManifest.xml"));
            if (pkg == null || pkg.equals(appPackage)) continue;
            Set<String> keys = byPackage.computeIfAbsent(pkg, k -> new LinkedHashSet<>());
            for (String line : Files.readAllLines(rtxt)) {
                String[] w = line.split(" ", 4);
                if (w.length == 4) keys.add(w[0] + " " + w[1] + " " + w[2]);
            }
        }
        int written = 0, skipped = 0, fields = 0;
        if (treeHoldsR(sourceRoots, appPackage)) {
            Files.delete(rDir.resolve(appPackage.replace('.', '/')).resolve("R.java"));
            skipped++;
        }
        for (var e : byPackage.entrySet()) {
            if (treeHoldsR(sourceRoots, e.getKey())) { skipped++; continue; }
            Map<String, List<String>> types = new TreeMap<>();
            for (String key : e.getValue()) {
                String[] w = key.split(" ");
                String fin = finalIds.get(w[1] + " " + w[2]);
                String value;
                if (fin != null && fin.startsWith(w[0] + " ")) value = fin.split(" ", 4)[3];
                else value = w[0].equals("int[]") ? "{ }" : "0";
                if (w[0].equals("int[]")) value = "new int[] " + value;
                types.computeIfAbsent(w[1], k -> new ArrayList<>())
                        .add("    public static " + w[0] + " " + w[2] + " = " + value + ";");
                fields++;
            }
            StringBuilder sb = new StringBuilder("/* Generated by tools/AndroidTool.java from the library's R.txt. */\n")
                    .append("package ").append(e.getKey()).append(";\n\npublic final class R {\n");
            for (var t : types.entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String f : t.getValue()) sb.append(f).append('\n');
                sb.append("  }\n");
            }
            sb.append("}\n");
            Path f = rDir.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb);
            written++;
        }
        sync(rDir, out.resolve("r"));
        deleteTree(rDir);
        Files.writeString(inputsFile, inputs);
        System.out.println("AndroidTool aapt: resources.ap_ built; R of " + appPackage + " plus " + written
                + " library R classes (" + fields + " fields); " + skipped + " packages keep the tree's own R");
    }

    /** Makes {@code to} hold exactly the files of {@code from}, rewriting only those whose content changed. */
    static void sync(Path from, Path to) throws IOException {
        Files.createDirectories(to);
        Set<Path> wanted = new HashSet<>();
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).toList()) {
                Path rel = from.relativize(f), t = to.resolve(rel);
                wanted.add(rel);
                byte[] b = Files.readAllBytes(f);
                if (Files.exists(t) && Arrays.equals(b, Files.readAllBytes(t))) continue;
                Files.createDirectories(t.getParent());
                Files.write(t, b);
            }
        }
        try (Stream<Path> s = Files.walk(to)) {
            for (Path f : s.filter(Files::isRegularFile).toList()) if (!wanted.contains(to.relativize(f))) Files.delete(f);
        }
    }

    /** Names, sizes and dates of everything the resource step reads. */
    static String inputsStamp(Path root, List<Path> sourceRoots, String frameworkApk) throws IOException {
        StringBuilder sb = new StringBuilder(frameworkApk).append('\n');
        List<Path> files = new ArrayList<>(List.of(root.resolve("src/main/AndroidManifest.xml"),
                root.resolve("android-aars.txt"), root.resolve("tools/AndroidTool.java")));
        for (String d : List.of("src/main/res", "src/main/assets")) {
            if (!Files.isDirectory(root.resolve(d))) continue;
            try (Stream<Path> s = Files.walk(root.resolve(d))) { s.filter(Files::isRegularFile).forEach(files::add); }
        }
        for (Path r : sourceRoots) { // R classes that the tree holds itself
            if (!Files.isDirectory(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                s.filter(p -> { String n = p.getFileName().toString(); return n.equals("R.java") || n.equals("R.kt") || n.startsWith("R$"); })
                        .forEach(files::add);
            }
        }
        for (Path f : files) {
            if (!Files.exists(f)) { sb.append("- ").append(f).append('\n'); continue; }
            sb.append(f).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f).toMillis()).append('\n');
        }
        return sb.toString();
    }

    /** Moves the staged navigation graphs' fields from R.xml into a nested class R.navigation. */
    static void moveNavigationFields(Path rJava, Set<String> navNames) throws IOException {
        List<String> lines = Files.readAllLines(rJava);
        List<String> kept = new ArrayList<>(), nav = new ArrayList<>();
        boolean inXml = false;
        for (String l : lines) {
            String t = l.strip();
            if (t.startsWith("public static final class xml")) inXml = true;
            else if (inXml && t.equals("}")) inXml = false;
            var m = java.util.regex.Pattern.compile("public static final int (\\w+)=").matcher(t);
            if (inXml && m.find() && navNames.contains(m.group(1))) { nav.add(l); continue; }
            kept.add(l);
        }
        int end = kept.size() - 1;
        while (!kept.get(end).strip().equals("}")) end--;
        List<String> cls = new ArrayList<>(List.of("    public static final class navigation {"));
        cls.addAll(nav);
        cls.add("    }");
        kept.addAll(end, cls);
        Files.write(rJava, kept);
    }

    static boolean treeHoldsR(List<Path> roots, String pkg) throws IOException {
        for (Path r : roots) {
            Path dir = r.resolve(pkg.replace('.', '/'));
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> s = Files.list(dir)) {
                if (s.map(p -> p.getFileName().toString())
                        .anyMatch(n -> n.equals("R.java") || n.equals("R.kt") || n.startsWith("R$"))) return true;
            }
        }
        return false;
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static Set<String> frameworkAttrs(String apk, Path cache) throws Exception {
        if (!Files.exists(cache) || Files.size(cache) == 0) {
            Process p = new ProcessBuilder("aapt", "dump", "resources", apk).redirectErrorStream(true).start();
            Set<String> attrs = new TreeSet<>();
            Matcher m = Pattern.compile("android:attr/([A-Za-z0-9_]+)").matcher("");
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                for (String line; (line = r.readLine()) != null; ) if (m.reset(line).find()) attrs.add(m.group(1));
            }
            if (p.waitFor() != 0 || attrs.isEmpty()) throw new IOException("aapt dump resources failed for " + apk);
            Files.createDirectories(cache.getParent());
            Files.write(cache, attrs);
        }
        return new HashSet<>(Files.readAllLines(cache));
    }

    /** Rewrites aapt2-era AAR resources into what aapt 1 (Android 10) and API-29 framework-res accept. */
    static class Sanitizer {
        final Set<String> frameworkAttrs;
        final Map<String, String> macros = new HashMap<>();
        final Map<String, Integer> counts = new TreeMap<>();
        static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)$");
        static final Map<String, String> NEW_ATTR_FORMATS = Map.of("lStar", "float");

        Sanitizer(Set<String> frameworkAttrs) { this.frameworkAttrs = frameworkAttrs; }

        void count(String what, int n) { if (n > 0) counts.merge(what, n, Integer::sum); }

        void collectMacros(Path res) throws IOException {
            try (Stream<Path> s = Files.walk(res)) {
                for (Path p : s.filter(x -> x.toString().endsWith(".xml") && x.getParent().getFileName().toString()
                        .startsWith("values")).toList()) {
                    String t = Files.readString(p);
                    if (!t.contains("<macro")) continue;
                    Matcher m = MACRO.matcher(t);
                    while (m.find()) macros.put(m.group(1), m.group(2).strip());
                }
            }
        }

        String inlineMacros(String t) {
            if (!t.contains("@macro/")) return t;
            Pattern ref = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
            for (int i = 0; i < 10 && t.contains("@macro/"); i++) {
                Matcher m = ref.matcher(t);
                StringBuilder sb = new StringBuilder();
                int n = 0;
                while (m.find()) {
                    String v = macros.get(m.group(1));
                    if (v == null) continue;
                    m.appendReplacement(sb, Matcher.quoteReplacement(v));
                    n++;
                }
                m.appendTail(sb);
                t = sb.toString();
                count("@macro refs inlined", n);
            }
            return t;
        }

        void copy(Path res, Path to) throws IOException {
            try (Stream<Path> dirs = Files.list(res)) {
                for (Path dir : dirs.filter(Files::isDirectory).sorted().toList()) {
                    String name = dir.getFileName().toString();
                    Matcher vq = VERSION_QUALIFIER.matcher(name);
                    if (vq.find() && Integer.parseInt(vq.group(1)) >= 30) { count("-v30+ dirs dropped", 1); continue; }
                    boolean values = name.startsWith("values");
                    try (Stream<Path> files = Files.list(dir)) {
                        for (Path f : files.sorted().toList()) {
                            Path o = to.resolve(name).resolve(f.getFileName().toString());
                            Files.createDirectories(o.getParent());
                            if (!f.toString().endsWith(".xml")) { Files.copy(f, o); continue; }
                            String t = Files.readString(f);
                            String r = values ? values(t) : xml(t);
                            if (r != null) Files.writeString(o, r);
                        }
                    }
                }
            }
        }

        String values(String t) {
            int[] n = {0};
            // <macro> definitions go; their uses are inlined
            Matcher mm = MACRO.matcher(t);
            int k = 0;
            while (mm.find()) k++;
            count("<macro> removed", k);
            t = MACRO.matcher(t).replaceAll("");
            t = inlineMacros(t);
            // <id name="x"/> -> <item type="id" name="x"/>
            t = replace(t, Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>"), m -> "<item type=\"id\" name=\"" + m.group(1) + "\"/>", "<id/>");
            t = replace(t, Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>"), m -> "<item type=\"id\" name=\"" + m.group(1) + "\"/>", "<id/>");
            // percentage dimens are fractions
            t = replace(t, Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>"),
                    m -> "<item type=\"dimen\" name=\"" + m.group(1) + "\" format=\"fraction\">" + m.group(2) + "</item>", "% dimen");
            // android: attrs in declare-styleable: no format on known ones; unknown (API 30+) ones become local attrs
            t = replace(t, Pattern.compile("<attr\\s([^>]*?)(/?)>"), m -> {
                Matcher nm = Pattern.compile("name=\"android:([A-Za-z0-9_]+)\"").matcher(m.group(1));
                if (!nm.find()) return m.group(0);
                String a = nm.group(1);
                String rest = m.group(1).replaceAll("\\s*format=\"[^\"]*\"", "").replace(nm.group(0), "").strip();
                rest = rest.isEmpty() ? "" : " " + rest;
                if (frameworkAttrs.contains(a)) return "<attr name=\"android:" + a + "\"" + rest + m.group(2) + ">";
                String fmt = NEW_ATTR_FORMATS.getOrDefault(a, "reference|string|integer|boolean|color|float|dimension|fraction");
                return "<attr name=\"android_" + a + "\" format=\"" + fmt + "\"" + rest + m.group(2) + ">";
            }, "android: styleable attrs");
            // style items naming framework attrs that API 29 lacks
            t = replace(t, Pattern.compile("<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</item>)", Pattern.DOTALL),
                    m -> frameworkAttrs.contains(m.group(1)) ? m.group(0) : "", "unknown android: items");
            return t;
        }

        String xml(String t) {
            t = inlineMacros(t);
            t = replace(t, Pattern.compile("=\"@id/"), m -> "=\"@+id/", "@id -> @+id");
            t = replace(t, Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\""),
                    m -> frameworkAttrs.contains(m.group(1)) ? m.group(0) : "", "unknown android: attributes");
            return t;
        }

        String replace(String t, Pattern p, java.util.function.Function<Matcher, String> f, String what) {
            Matcher m = p.matcher(t);
            StringBuilder sb = new StringBuilder();
            int n = 0;
            while (m.find()) {
                String r = f.apply(m);
                if (!r.equals(m.group(0))) n++;
                m.appendReplacement(sb, Matcher.quoteReplacement(r));
            }
            m.appendTail(sb);
            count(what, n);
            return sb.toString();
        }
    }
}
