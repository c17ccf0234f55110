// Build step run by pom.xml in generate-sources (JDK only): puts each AAR's classes on the class
// paths, merges the manifests, runs Debian's aapt over the app's and the libraries' res (R for every
// package, and the resource APK), compiles R, and writes Robolectric's test_config.properties.
// Usage: java build-tools/Prepare.java <target dir> <dependency list file>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * Builds everything in one pass of main. The helpers share the static fields below, so main must
 * set them before any helper runs, and FrameworkSupplement reuses run and deleteTree.
 */
public class Prepare {
    /**
     * These are absolute paths under the target dir, set at the start of main. copyClasses writes
     * into classes or testClasses, and compileR puts the compiled R classes into classes.
     */
    static Path target, classes, testClasses;
    /**
     * Holds the absolute path of every file that copyClasses and the service step write. It is
     * saved relative to target as prepare-copied.txt, and the next run reads that file to delete
     * them before copying again, so a jar dropped from the dependency list leaves nothing behind.
     */
    static final List<String> copied = new ArrayList<>();

    /**
     * One parsed line of the dependency list. file is the artifact's absolute path, and scope is
     * one of the five values the pattern accepts.
     */
    record Dep(String group, String artifact, String type, String version, String scope, Path file) {}

    public static void main(String[] args) throws Exception {
        // Made absolute so that every path built from it, and the relativize call that writes the
        // record, share one root.
        target = Paths.get(args[0]).toAbsolutePath();
        classes = target.resolve("classes");
        testClasses = target.resolve("test-classes");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);
        // javac's last outputs hold Hilt's sentinel for the app's root; seen by kapt, it makes Hilt skip the root.
        Path created = target.resolve("maven-status/maven-compiler-plugin/compile/java-compile/createdFiles.lst");
        // Paths in the list are relative to classes. Files already gone are ignored, and on a
        // first build with no list nothing is deleted.
        if (Files.exists(created)) {
            for (String f : Files.readAllLines(created)) Files.deleteIfExists(classes.resolve(f));
        }
        Path record = target.resolve("prepare-copied.txt");
        // Runs before any copy, so the last run's files are gone even if a dependency changed
        // version or scope.
        if (Files.exists(record)) {
            for (String f : Files.readAllLines(record)) Files.deleteIfExists(target.resolve(f));
        }
        // Accepts group:artifact:type[:classifier]:version:scope:/path, with optional leading
        // spaces and any trailing text. For example, "  a.b:lib:aar:1.2:compile:/m2/lib-1.2.aar"
        // gives group a.b, artifact lib, type aar, version 1.2 and scope compile. With a
        // classifier, "a.b:lib:jar:tests:1.2:test:/p.jar" puts tests in the skipped group and 1.2
        // in version. The path must start with "/" and holds no spaces.
        Pattern line = Pattern.compile("^\\s*([^:\\s]+):([^:]+):([^:]+):(?:[^:]+:)?([^:]+):(compile|provided|runtime|test|system):(/[^\\s]+).*$");
        List<Dep> deps = new ArrayList<>();
        for (String l : Files.readAllLines(Paths.get(args[1]))) {
            Matcher m = line.matcher(l);
            // Lines that don't match, such as headers, blank lines or other scopes, are dropped
            // without notice.
            if (m.matches()) deps.add(new Dep(m.group(1), m.group(2), m.group(3), m.group(4), m.group(5), Paths.get(m.group(6))));
        }
        List<Path> resDirs = new ArrayList<>();
        List<Path> manifests = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        // Keyed by service interface name. It is a TreeMap, so the files are written in sorted
        // order, and each value collects the provider lines of every main-scope jar that ships
        // that service file.
        Map<String, StringBuilder> services = new TreeMap<>();
        for (Dep d : deps) {
            // Only AARs are unpacked here; jar dependencies need no unpacking.
            if (!d.type().equals("aar")) continue;
            // One directory per group, artifact and version, so a new version unpacks next to the
            // old one rather than over it.
            Path dir = target.resolve("aars").resolve(d.group() + "-" + d.artifact() + "-" + d.version());
            // .done is created only after unzip and fixResources both finish. An interrupted run
            // therefore redoes the extraction, because unzip deletes the half-written dir first,
            // while later runs go straight to copying.
            if (!Files.exists(dir.resolve(".done"))) {
                unzip(d.file(), dir);
                fixResources(dir.resolve("res"));
                Files.createFile(dir.resolve(".done"));
            }
            boolean jetify = d.group().equals("com.yalantis");
            // Runs on every build, not behind .done. After the first pass nothing matches, so
            // jetifyLayouts rewrites no file.
            if (jetify) jetifyLayouts(dir.resolve("res"));
            Path out = d.scope().equals("test") ? testClasses : classes;
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) try (var s = Files.list(dir.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
            // Test-scope jars get a throwaway map, so their META-INF/services files are collected
            // and then dropped rather than written.
            for (Path jar : jars) copyClasses(jar, out, d.artifact(), out == classes ? services : new TreeMap<>(), jetify);
            // uCrop's old support libraries: their res clashes with AndroidX's in one aapt run, so only their classes come in
            // (uCrop itself is moved onto AndroidX, see JETIFY).
            if (d.scope().equals("test") || d.group().equals("com.android.support")) continue;
            if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                manifests.add(manifest);
                // Takes the first package attribute. Each package is listed once, in first-seen
                // order, and becomes part of --extra-packages.
                Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (pm.find() && !packages.contains(pm.group(1))) packages.add(pm.group(1));
            }
        }
        // Written after every AAR has been read, so each service name gets one file holding the
        // lines of all jars. Each file is added to copied for the next run's cleanup.
        for (var e : services.entrySet()) {
            Path p = classes.resolve("META-INF/services/" + e.getKey());
            Files.createDirectories(p.getParent());
            Files.writeString(p, e.getValue());
            copied.add(p.toString());
        }
        // relative to target/, so that a copy of target/ removes its own files
        Files.write(record, copied.stream().map(f -> target.relativize(Paths.get(f)).toString()).toList());

        Path project = target.getParent();
        Path merged = target.resolve("AndroidManifest.xml");
        // The app's manifest is the base. mergeManifests adds the libraries' components,
        // application meta-data and permissions to it.
        Files.writeString(merged, mergeManifests(Files.readString(project.resolve("src/main/AndroidManifest.xml")), manifests));
        Path rDir = target.resolve("generated-sources/r");
        // Cleared on each run so that R sources of a package no longer among the libraries don't
        // survive.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // The app's own package goes last in --extra-packages, after the libraries' packages.
        packages.add("com.quatalio.TenLove");
        // -J writes R.java for the merged manifest's package and for every --extra-packages name,
        // all with the same ids. -F writes the resource APK that test_config.properties names. The
        // SDK numbers match the uses-sdk that mergeManifests adds when the app manifest has none.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", merged.toString(), "-J", rDir.toString(), "-F", target.resolve("resources.apk").toString(),
                "--min-sdk-version", "21", "--target-sdk-version", "34", "--extra-packages", String.join(":", packages)));
        List<Path> allRes = new ArrayList<>();
        // The app's res is the first -S dir, and the library dirs follow in dependency-list order.
        if (Files.isDirectory(project.resolve("src/main/res"))) allRes.add(project.resolve("src/main/res"));
        allRes.addAll(resDirs);
        // The dependency list must hold an android-all artifact; without one, orElseThrow ends the
        // step here.
        Path androidAll = deps.stream().filter(d -> d.artifact().equals("android-all")).findFirst().orElseThrow().file();
        Path supplement = FrameworkSupplement.build(target, allRes, androidAll);
        // framework-res is always passed. The supplement follows it only when build found names
        // that framework-res lacks.
        cmd.addAll(List.of("-I", FrameworkSupplement.FRAMEWORK));
        if (supplement != null) cmd.addAll(List.of("-I", supplement.toString()));
        for (Path r : allRes) cmd.addAll(List.of("-S", r.toString()));
        // Assets are passed only when the directory exists.
        if (Files.isDirectory(project.resolve("src/main/assets"))) cmd.addAll(List.of("-A", project.resolve("src/main/assets").toString()));
        // run throws on a non-zero exit, so compileR only ever sees complete R sources.
        run(cmd);
        compileR(rDir);

        // Placed in test-classes so that it is on the test classpath. Both paths are absolute
        // because target is.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + merged + "\nandroid_resource_apk=" + target.resolve("resources.apk")
                + "\nandroid_custom_package=com.quatalio.tenlove\n");
    }

    /**
     * Deletes dir first, so no file from an earlier extraction survives. Entries whose normalized
     * path falls outside dir, such as "../x", are skipped, and parent dirs are created for entries
     * that are listed before their directory.
     */
    static void unzip(Path zip, Path dir) throws IOException {
        deleteTree(dir);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path p = dir.resolve(e.getName()).normalize();
                if (!p.startsWith(dir)) continue;
                if (e.isDirectory()) { Files.createDirectories(p); continue; }
                Files.createDirectories(p.getParent());
                Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Copies every entry of one jar into out, except the jar manifest and META-INF/versions.
     * Service files go into the services map instead of to disk, and .kotlin_module files are
     * renamed per artifact.
     */
    static void copyClasses(Path jar, Path out, String artifact, Map<String, StringBuilder> services, boolean jetify) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String name = e.getName();
                if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.startsWith("META-INF/versions/")) continue;
                if (name.startsWith("META-INF/services/")) {
                    // substring(18) drops "META-INF/services/" and leaves the interface name as
                    // the key. The '\n' keeps a file without a final newline from running its last
                    // line into the next jar's first line.
                    services.computeIfAbsent(name.substring(18), k -> new StringBuilder())
                            .append(new String(in.readAllBytes())).append('\n');
                    continue;
                }
                if (name.startsWith("META-INF/") && name.endsWith(".kotlin_module")) {
                    // For example, artifact core with "META-INF/main.kotlin_module" becomes
                    // "META-INF/core-main.kotlin_module". substring(9) drops "META-INF/" and
                    // deeper slashes turn into dashes, so same-named module files from different
                    // jars don't overwrite each other.
                    name = "META-INF/" + artifact + "-" + name.substring(9).replace('/', '-');
                }
                Path p = out.resolve(name).normalize();
                // Same rule as in unzip: an entry that would land outside out is not written.
                if (!p.startsWith(out)) continue;
                Files.createDirectories(p.getParent());
                // Only .class entries are rewritten; other entries are copied byte for byte. Both
                // branches replace an existing file.
                if (jetify && name.endsWith(".class")) Files.write(p, jetify(in.readAllBytes()));
                else Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
                copied.add(p.toString());
            }
        }
    }

    // uCrop 2.2.0 is built on the old support libraries, whose classes can't use AndroidX's res (AndroidX's appcompat
    // layouts name AndroidX's views), so, as Jetifier does in a Gradle build, its classes and layouts are given the
    // AndroidX names of the support classes they use.
    static final Map<String, String> JETIFY = new LinkedHashMap<>(Map.of(
            "android/support/v7/app/", "androidx/appcompat/app/",
            "android/support/v7/widget/", "androidx/appcompat/widget/",
            "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment",
            "android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat",
            "android/support/annotation/", "androidx/annotation/"));

    // Rewrites the class names in a class file's constant pool.
    static byte[] jetify(byte[] c) throws IOException {
        // Walks the constant pool entry by entry, following the JVM class file layout. Utf8
        // entries (tag 1), which hold every class name and descriptor, are rewritten with each
        // JETIFY prefix swapped, and all other entries are copied at their fixed size. The pool
        // count is unchanged and later parts of the file refer to entries by index, so they stay
        // valid even though string lengths change.
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(c));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeLong(in.readLong()); // magic and version
        // constant_pool_count is one more than the number of slots. Slot 0 is unused, so the loop
        // starts at 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            if (tag == 1) {
                // readUTF and writeUTF use the same two-byte length plus modified UTF-8 that class
                // files use, so the entry is written back with its new length.
                String u = in.readUTF();
                for (var e : JETIFY.entrySet()) u = u.replace(e.getKey(), e.getValue());
                out.writeUTF(u);
                continue;
            }
            // Sizes after the tag are: 8 for Long and Double (5, 6); 4 for Integer, Float, the
            // member refs, NameAndType, Dynamic and InvokeDynamic; 3 for MethodHandle (15); and 2
            // for the rest, such as Class, String and MethodType.
            out.write(in.readNBytes(switch (tag) { case 5, 6 -> 8; case 3, 4, 9, 10, 11, 12, 17, 18 -> 4; case 15 -> 3; default -> 2; }));
            if (tag == 5 || tag == 6) i++; // long and double take two entries
        }
        // Access flags, fields, methods and attributes are copied unchanged, since they only point
        // into the pool by index.
        out.write(in.readAllBytes());
        return bytes.toByteArray();
    }

    /**
     * Only files whose directory name starts with "layout", such as layout or layout-land, are
     * touched. The slash prefixes become dotted ones, so "<android.support.v7.widget.Toolbar"
     * becomes "<androidx.appcompat.widget.Toolbar". A file is written only if it changed.
     */
    static void jetifyLayouts(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> files;
        try (var s = Files.walk(res)) { files = s.filter(p -> p.getParent().getFileName().toString().startsWith("layout")).toList(); }
        for (Path f : files) {
            String s = Files.readString(f), o = s;
            for (var e : JETIFY.entrySet()) s = s.replace(e.getKey().replace('/', '.'), e.getValue().replace('/', '.'));
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    // aapt 1 (Android 10) can't read some constructs that newer library res holds: rewrite the copies.
    static void fixResources(Path res) throws IOException {
        // Edits the unpacked copies in place, once per AAR, because main calls it before creating
        // .done.
        if (!Files.isDirectory(res)) return;
        List<Path> files;
        try (var s = Files.walk(res)) { files = s.filter(p -> p.toString().endsWith(".xml")).toList(); }
        // Filled from all files first, so a macro used in one file and defined in another is still
        // replaced. A name defined twice keeps the value from the last file walked.
        Map<String, String> macros = new HashMap<>();
        for (Path f : files) {
            Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(Files.readString(f));
            while (m.find()) macros.put("@macro/" + m.group(1), m.group(2));
        }
        for (Path f : files) {
            String s = Files.readString(f), o = s;
            // <id name="x"/> becomes <item type="id" name="x"/>.
            s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            s = s.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
            // Each "@macro/name" reference is replaced by the macro's text. The definitions
            // themselves were removed on the line before.
            for (var e : macros.entrySet()) s = s.replace(e.getKey(), e.getValue());
            // Only percent dimens become fraction items: <dimen name="w">50%</dimen> turns into
            // <item type="dimen" format="fraction" name="w">50%</item>, while a dimen such as 16dp
            // doesn't match.
            s = s.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            if (s.contains("<declare-styleable")) s = fixStyleables(s);
            // In layout dirs, every "@id/" reference becomes "@+id/", which declares the id even
            // if no values file does.
            if (f.getParent().getFileName().toString().startsWith("layout")) s = s.replace("\"@id/", "\"@+id/");
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    /**
     * Treats each declare-styleable block on its own. It drops format from attrs named android:*,
     * in either attribute order, then keeps only the first <attr name="android:x"/> of each name.
     * For example, a block holding <attr name="android:gravity" format="flags"/> twice ends with a
     * single <attr name="android:gravity"/>. Text outside the blocks is kept by appendReplacement
     * and appendTail.
     */
    static String fixStyleables(String s) {
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String block = m.group();
            block = block.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr\\s+format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
            Set<String> seen = new HashSet<>();
            Matcher a = Pattern.compile("<attr name=\"(android:[^\"]+)\"\\s*/>").matcher(block);
            StringBuilder b = new StringBuilder();
            while (a.find()) a.appendReplacement(b, seen.add(a.group(1)) ? Matcher.quoteReplacement(a.group()) : "");
            a.appendTail(b);
            m.appendReplacement(sb, Matcher.quoteReplacement(b.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * Takes only components, application-level meta-data and uses-permission elements from library
     * manifests; everything else in them is left out.
     */
    static String mergeManifests(String app, List<Path> libs) throws IOException {
        // Components of the same name (Firebase's ComponentDiscoveryService) get the union of their meta-data.
        Map<String, String[]> components = new LinkedHashMap<>();
        StringBuilder permissions = new StringBuilder(), appMeta = new StringBuilder();
        Set<String> seen = new HashSet<>();
        Pattern comp = Pattern.compile("(?s)<(activity|activity-alias|service|receiver|provider)\\b([^>]*?)(/>|>(.*?)</\\1>)");
        Pattern perm = Pattern.compile("(?s)<uses-permission\\b[^>]*/>");
        for (Path lib : libs) {
            // Comments are stripped first, so commented-out components and permissions are not
            // picked up.
            String s = Files.readString(lib).replaceAll("(?s)<!--.*?-->", "").replace("${applicationId}", "com.quatalio.tenlove");
            String pkg = s.replaceAll("(?s).*?package=\"([^\"]+)\".*", "$1");
            int appStart = s.indexOf("<application");
            if (appStart >= 0) {
                Matcher m = comp.matcher(s.substring(appStart));
                while (m.find()) {
                    // A relative name like ".Svc" in package a.b becomes "a.b.Svc", so the same
                    // component declared by two libraries gets one key.
                    String attrs = m.group(2).replace("android:name=\".", "android:name=\"" + pkg + ".");
                    String name = attrs.replaceAll("(?s).*android:name=\"([^\"]+)\".*", "$1");
                    String inner = m.group(4) == null ? "" : m.group(4);
                    // The first manifest declaring a name keeps its tag and attributes, and later
                    // ones only add their body. For example, two libraries that each give the same
                    // service one meta-data yield one service holding both.
                    String[] known = components.putIfAbsent(name, new String[]{m.group(1), attrs, inner});
                    if (known != null) known[2] += inner;
                }
                // Components are cut out first, so meta-data inside them isn't also copied to
                // application level.
                Matcher meta = Pattern.compile("(?s)<meta-data\\b[^>]*/>").matcher(comp.matcher(s.substring(appStart)).replaceAll(""));
                while (meta.find()) if (seen.add(meta.group())) appMeta.append(meta.group()).append('\n');
            }
            // Permissions are found anywhere in the manifest. seen is shared with meta-data, and
            // only identical text counts as a duplicate.
            Matcher p = perm.matcher(s);
            while (p.find()) if (seen.add(p.group())) permissions.append(p.group()).append('\n');
        }
        StringBuilder all = new StringBuilder();
        // Every component is written with an opening and a closing tag, even one that was
        // self-closing. c[1] starts with the whitespace that followed the tag name.
        for (String[] c : components.values()) all.append('<').append(c[0]).append(c[1]).append(">").append(c[2]).append("</").append(c[0]).append(">\n");
        String out = app.replace("${applicationId}", "com.quatalio.tenlove");
        // tools: attributes are removed from library components and from the app manifest alike.
        String merged = all.toString().replaceAll("\\s+tools:[a-zA-Z]+=\"[^\"]*\"", "");
        out = out.replaceAll("\\s+tools:[a-zA-Z]+=\"[^\"]*\"", "");
        // Meta-data and library components go right before the first </application>, after the
        // app's own components. Permissions go before <application.
        out = out.replaceFirst("</application>", Matcher.quoteReplacement(appMeta + merged) + "</application>");
        out = out.replaceFirst("<application", Matcher.quoteReplacement(permissions.toString()) + "<application");
        // Added only when the app manifest has no uses-sdk; the numbers match those passed to aapt
        // in main.
        if (!out.contains("<uses-sdk")) out = out.replaceFirst("<application", "<uses-sdk android:minSdkVersion=\"21\" android:targetSdkVersion=\"34\"/>\n<application");
        return out;
    }

    /**
     * Compiles every .java under rDir in one javac task straight into classes. Any error throws,
     * after javac has printed its diagnostics.
     */
    static void compileR(Path rDir) throws IOException {
        List<File> sources;
        try (var s = Files.walk(rDir)) { sources = s.filter(p -> p.toString().endsWith(".java")).map(Path::toFile).toList(); }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, null)) {
            boolean ok = javac.getTask(null, fm, null, List.of("--release", "17", "-nowarn", "-d", classes.toString()), null,
                    fm.getJavaFileObjectsFromFiles(sources)).call();
            if (!ok) throw new IllegalStateException("R did not compile");
        }
    }

    static void run(List<String> cmd) throws IOException, InterruptedException {
        // stderr is merged into stdout and read to the end before waitFor, so the child never
        // stalls on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes());
        int rc = p.waitFor();
        // Blank lines and lines containing "is beyond type entryCount" are hidden. The rest is
        // echoed even when the exit code is zero.
        for (String l : output.split("\n")) if (!l.isBlank() && !l.contains("is beyond type entryCount")) System.out.println(l);
        // Thrown after the output is printed, so the tool's own messages show before the failure.
        if (rc != 0) throw new IllegalStateException("aapt failed: " + rc);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (var s = Files.walk(dir)) {
            // Reverse order puts each file before its parent directory, so every directory is
            // empty when it is deleted. A missing dir is a no-op.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }
}

// Framework resources of API 30+ that library res uses but Debian's framework-res (API 29) lacks:
// a small package "android" declaring them with their real ids (read from android-all's android.R),
// each type padded to at least framework-res's entry count, given to aapt after framework-res (so
// framework-res's own attribute formats win for the ids both hold).
class FrameworkSupplement {
    /**
     * Used as aapt's -I base here and in main, and dumped to learn which names and ids it already
     * holds.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    static Path build(Path target, List<Path> resDirs, Path androidAll) throws Exception {
        // Holds "type/name" keys, e.g. "attr/x".
        Set<String> needed = new TreeSet<>();
        // Three reference forms count. "@android:color/x" gives color/x, "?android:x" without a
        // type gives attr/x, and android:x as an XML attribute or inside <attr name=...> or <item
        // name=...> gives attr/x. Style names may hold dots, so "@android:style/Theme.X" gives
        // style/Theme.X.
        Pattern ref = Pattern.compile("[@?]android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)|(?:<attr name=\"|<item name=\"|\\s)android:([A-Za-z0-9_]+)");
        for (Path dir : resDirs) {
            List<Path> files;
            try (var s = Files.walk(dir)) { files = s.filter(p -> p.toString().endsWith(".xml")).toList(); }
            for (Path f : files) {
                Matcher m = ref.matcher(Files.readString(f));
                while (m.find()) {
                    if (m.group(3) != null) needed.add("attr/" + m.group(3));
                    else needed.add((m.group(1) == null ? "attr" : m.group(1)) + "/" + m.group(2));
                }
            }
        }
        // The dump's exit code isn't checked; only its text is parsed.
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        String dump = new String(p.getInputStream().readAllBytes());
        p.waitFor();
        Set<String> present = new HashSet<>();
        Map<Integer, Integer> counts = new HashMap<>();
        // From a line like "spec resource 0x01020345 android:xyz/foo:", it records xyz/foo as
        // present and keeps 0x346, the highest entry plus one, as the count for type 0x02.
        Matcher spec = Pattern.compile("spec resource 0x01([0-9a-f]{2})([0-9a-f]{4}) android:([a-z]+)/([^:]+):").matcher(dump);
        while (spec.find()) {
            present.add(spec.group(3) + "/" + spec.group(4));
            counts.merge(Integer.parseInt(spec.group(1), 16), Integer.parseInt(spec.group(2), 16) + 1, Math::max);
        }
        Map<Integer, String> typeNames = new TreeMap<>();
        Map<Integer, Map<Integer, String>> entries = new TreeMap<>();
        // A null parent means only android-all's classes are visible, so android.R is read from
        // android-all and not from this step's own classpath.
        try (var loader = new java.net.URLClassLoader(new java.net.URL[]{androidAll.toUri().toURL()}, null)) {
            for (String n : needed) {
                // Names that framework-res already holds keep its ids and are skipped.
                if (present.contains(n)) continue;
                String type = n.substring(0, n.indexOf('/')), name = n.substring(n.indexOf('/') + 1);
                int id;
                try {
                    // Dots become underscores, as in android.R's field names. A type or name that
                    // android.R doesn't hold is skipped by the catch.
                    id = loader.loadClass("android.R$" + type).getField(name.replace('.', '_')).getInt(null);
                } catch (ReflectiveOperationException e) {
                    continue;
                }
                // An id is 0xPPTTEEEE: bits 16 to 23 give the type and the low 16 bits give the
                // entry. For example, 0x01020345 is type 0x02, entry 0x0345.
                typeNames.put((id >> 16) & 0xff, type);
                entries.computeIfAbsent((id >> 16) & 0xff, k -> new TreeMap<>()).put(id & 0xffff, name);
            }
        }
        // null tells main to pass no second -I.
        if (entries.isEmpty()) return null;
        Path dir = target.resolve("framework-supplement");
        Prepare.deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        StringBuilder pub = new StringBuilder("<resources>\n"), defs = new StringBuilder("<resources>\n");
        for (var e : entries.entrySet()) {
            int typeId = e.getKey();
            String type = typeNames.get(typeId);
            // Every index below size gets a public entry, with needed names at their own index and
            // "supplement_pad_" names in between, so the ids match android-all. For example, a
            // framework count of 0x346 and a highest needed entry of 0x350 give size 0x351. A type
            // whose only needed entry is 0x10 under a count of 0x346 still gets 0x346 entries.
            int size = Math.max(counts.getOrDefault(typeId, 0), Collections.max(e.getValue().keySet()) + 1);
            for (int i = 0; i < size; i++) {
                String name = e.getValue().getOrDefault(i, "supplement_pad_" + type + "_" + i);
                // For example, type 0x02 with index 0x0345 gives id="0x01020345".
                pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x01%02x%04x\"/>\n", type, name, typeId, i));
                defs.append(switch (type) {
                    // Attrs get a wide format list so that values of most kinds pass. Other types
                    // get placeholder values, and types without a case become <item> elements
                    // holding 0.
                    case "attr" -> "<attr name=\"" + name + "\" format=\"reference|color|dimension|float|integer|boolean|string|fraction\"/>";
                    case "color" -> "<color name=\"" + name + "\">#ff000000</color>";
                    case "dimen" -> "<dimen name=\"" + name + "\">0dp</dimen>";
                    case "style" -> "<style name=\"" + name + "\"/>";
                    default -> "<item type=\"" + type + "\" name=\"" + name + "\">0</item>";
                }).append('\n');
            }
        }
        Files.writeString(dir.resolve("res/values/public.xml"), pub.append("</resources>\n").toString());
        Files.writeString(dir.resolve("res/values/values.xml"), defs.append("</resources>\n").toString());
        Path apk = target.resolve("framework-supplement.apk");
        // Packaged through run, so a failing aapt throws and stops the step before main's own aapt
        // run.
        Prepare.run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }
}
