/*
 * Builds the app's and the AARs' resources into resources.ap_ with ids that match the checked-in
 * R.java, then generates R classes for other packages. main runs the steps in a fixed order:
 * unpack the AARs, copy the app's resources, read the R.java ids and the resource name behind each
 * field, write public.xml to pin those ids, run aapt, exchange the attr and anim type ids in the
 * output, check the ids and write the R classes. The static base, build and lenient fields are set
 * once by main and read by the later steps. If aapt fails in lenient mode, the link output is
 * skipped and the library R classes fall back to each library's own R.txt.
 */
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (generate-sources): unpacks the AARs that Maven copied, links the app's and
 * the libraries' resources with Debian's aapt against framework-res.apk, keeping every id that the
 * checked-in R.java gives, and writes the R classes of the libraries and of com.ga.controller.
 *
 * aapt v1 insists that attr is type 0x01, while R.java has anim at 0x01 and attr at 0x04: the link
 * pins them the other way round and the two type ids are exchanged afterwards in resources.arsc, in
 * every compiled XML file and in R.txt.
 *
 * Usage: java ResourceLinker.java BASEDIR BUILDDIR FRAMEWORK_RES_APK [strict|lenient]
 */
public class ResourceLinker {
    /**
     * The manifest's ${packageName} and ${applicationId} placeholders become this name.
     * writeRClasses never writes an R class for it, so the checked-in R.java stays the only R
     * under this package.
     */
    static final String APP_PACKAGE = "com.module.config";
    /** Packages of the app's own code that read the app's R under their own name. */
    static final String[] EXTRA_R_PACKAGES = {"com.ga.controller"};
    /**
     * In these folder types each file is a resource of its own, named by the file name up to its
     * first dot: drawable-hdpi/icon.9.png gives drawable icon.
     */
    static final Set<String> FILE_TYPES = Set.of("anim", "animator", "color", "drawable", "font", "layout",
            "menu", "mipmap", "raw", "xml", "interpolator", "transition", "navigation");

    /**
     * These are the project folder and the build output folder. main sets both before any other
     * method runs, and most steps resolve their paths against build.
     */
    static Path base, build;
    /**
     * This is true only when the fourth argument is exactly lenient. A failed aapt run or an id
     * mismatch is then reported without stopping the build.
     */
    static boolean lenient;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        build = Paths.get(args[1]);
        String framework = args[2];
        lenient = args.length > 3 && args[3].equals("lenient");

        // The AARs are unpacked first because their res folders are scanned and passed to aapt
        // below.
        List<Lib> libs = unpackAars();
        Path appRes = build.resolve("res-app");
        // Starting from an empty res-app drops resources deleted from src/main/res since the last
        // run.
        deleteTree(appRes);
        Path srcRes = base.resolve("src/main/res");
        if (Files.isDirectory(srcRes)) copyTree(srcRes, appRes);
        // The values folder is created even when the project has no res folder, because
        // writePublic writes its two files into it.
        Files.createDirectories(appRes.resolve("values"));

        Map<String, Map<String, Integer>> rJava = readRJava(base.resolve("src/main/java/com/module/config/R.java"));
        Map<String, Map<String, String>> existing = new TreeMap<>();
        // The app is scanned before the libraries, and put keeps the first name found for a field,
        // so the app's resource name wins for a field name both define.
        scanRes(appRes, existing);
        for (Lib lib : libs) if (lib.res != null) scanRes(lib.res, existing);
        // public.xml has to be in res-app before aapt runs, since it is what makes aapt hand out
        // the R.java ids.
        writePublic(appRes, rJava, existing);

        Path manifest = build.resolve("AndroidManifest.xml");
        String m = Files.readString(base.resolve("src/main/AndroidManifest.xml"))
                .replace("${packageName}", APP_PACKAGE).replace("${applicationId}", APP_PACKAGE);
        Files.writeString(manifest, m);

        Path ap = build.resolve("resources.ap_");
        Path gen = build.resolve("aapt-gen");
        Path sym = build.resolve("aapt-sym");
        Files.createDirectories(gen);
        Files.createDirectories(sym);
        // -m makes aapt create the package folders under the -J folder. --auto-add-overlay lets
        // resources found only in a later -S folder be added.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-S", appRes.toString()));
        for (Lib lib : libs) if (lib.res != null) { cmd.add("-S"); cmd.add(lib.res.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        cmd.addAll(List.of("-I", framework, "-F", ap.toString(), "-J", gen.toString(),
                "--output-text-symbols", sym.toString()));
        // Errors are merged into stdout, and the whole output is read before waitFor so aapt
        // cannot block on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        Map<String, Map<String, String>> symbols;
        if (rc != 0) {
            System.err.println(out);
            System.err.println("aapt failed with exit code " + rc);
            // Without lenient the build stops here. In lenient mode symbols stays null and
            // writeRClasses falls back to the libraries' own R.txt values.
            if (!lenient) System.exit(1);
            System.err.println("lenient: library R classes get the libraries' own ids; resources are not usable");
            symbols = null;
        } else {
            // The swap has to run on resources.ap_ and on R.txt before checkIds, since until then
            // every attr and anim id carries the other type's number.
            swapInApk(ap);
            Path rTxt = sym.resolve("R.txt");
            Files.writeString(rTxt, swapText(Files.readString(rTxt)));
            symbols = readRTxt(rTxt);
            // A mismatch stops the build unless lenient is set. In either lenient case the R
            // classes are still written.
            if (!checkIds(rJava, symbols) && !lenient) System.exit(1);
        }
        writeRClasses(libs, symbols);
    }

    // ---------------------------------------------------------------- AARs

    static class Lib {
        /**
         * name is the AAR file name without .aar. pkg, res and rTxt stay null when the AAR has no
         * manifest package, no res folder or no R.txt, and a library missing pkg or rTxt gets no R
         * class.
         */
        String name, pkg;
        Path res, rTxt;
    }

    /**
     * Main AARs have their jars unpacked into classes and are returned for linking. Test AARs go
     * into test-classes and are never returned, so their resources are not linked, and a test AAR
     * whose file name is also in aars/main is skipped.
     */
    static List<Lib> unpackAars() throws IOException {
        List<Lib> libs = new ArrayList<>();
        Path main = build.resolve("aars/main");
        Set<String> mainNames = new HashSet<>();
        if (Files.isDirectory(main)) {
            for (Path aar : list(main)) {
                mainNames.add(aar.getFileName().toString());
                libs.add(unpack(aar, build.resolve("classes")));
            }
        }
        Path test = build.resolve("aars/test");
        if (Files.isDirectory(test)) {
            for (Path aar : list(test)) {
                if (!mainNames.contains(aar.getFileName().toString())) unpack(aar, build.resolve("test-classes"));
            }
        }
        return libs;
    }

    static List<Path> list(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            // The AARs are sorted by path, so the order of the -S arguments and of first-found
            // names in scanRes is the same on every run.
            return s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    /**
     * Extraction is cached and is redone only when the .done marker in the AAR folder or the
     * .aar2- marker in classesOut is missing, for example after classes was cleaned. Both markers
     * are written last, so an extraction that stops midway is repeated on the next run.
     */
    static Lib unpack(Path aar, Path classesOut) throws IOException {
        Lib lib = new Lib();
        lib.name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = build.resolve("aar/" + lib.name);
        Path done = dir.resolve(".done");
        if (!Files.exists(done) || !Files.exists(classesOut.resolve(".aar2-" + lib.name))) {
            // Clearing the folder keeps files of an older extraction from mixing in, and lets the
            // copies below run without a replace option.
            deleteTree(dir);
            Files.createDirectories(dir);
            Files.createDirectories(classesOut);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // Only classes.jar and the jars under libs/ reach classesOut. Of the other
                    // entries, just res/, R.txt and the manifest are kept.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) { unzipJar(in, classesOut); }
                    } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                        Path t = dir.resolve(n);
                        Files.createDirectories(t.getParent());
                        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, t); }
                    }
                }
            }
            // fixLibraryRes runs once per extraction, before the markers are written, so a cached
            // folder already holds the rewritten files.
            if (Files.isDirectory(dir.resolve("res"))) fixLibraryRes(dir.resolve("res"));
            Files.writeString(done, "");
            Files.writeString(classesOut.resolve(".aar2-" + lib.name), "");
        }
        if (Files.isDirectory(dir.resolve("res"))) lib.res = dir.resolve("res");
        if (Files.exists(dir.resolve("R.txt"))) lib.rTxt = dir.resolve("R.txt");
        Path man = dir.resolve("AndroidManifest.xml");
        if (Files.exists(man)) {
            // The first package="..." in the manifest text is taken as the library's package.
            Matcher mm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
            if (mm.find()) lib.pkg = mm.group(1);
        }
        return lib;
    }

    static void unzipJar(InputStream in, Path out) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            // Kotlin finds top-level functions through META-INF/*.kotlin_module.
            if (e.isDirectory() || n.equals("module-info.class")
                    || (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module"))) continue;
            Path t = out.resolve(n);
            Files.createDirectories(t.getParent());
            // All jars unpack into one folder, so a later jar overwrites an entry at the same path
            // that an earlier jar wrote.
            Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Rewrites the aapt2-only forms found in AAR resources into forms aapt v1 accepts. */
    static void fixLibraryRes(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String dir = f.getParent().getFileName().toString();
                String t = Files.readString(f);
                String o = t;
                if (dir.startsWith("values")) {
                    // A self-closing <id name="x"/> becomes <item type="id" name="x"/>.
                    t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    // The format attribute is dropped from declarations of android: attributes,
                    // whether it comes just before or just after name. For example, <attr
                    // format="color" name="android:textColor" becomes <attr
                    // name="android:textColor".
                    t = t.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                    t = t.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
                } else if (dir.startsWith("layout")) {
                    // Every "@id/x" in a layout becomes "@+id/x", so the layout itself defines the
                    // id it uses.
                    t = t.replace("\"@id/", "\"@+id/");
                }
                // A file is rewritten only when one of the patterns changed it.
                if (!t.equals(o)) Files.writeString(f, t);
            }
        }
    }

    // ---------------------------------------------------------------- pinning the ids

    static Map<String, Map<String, Integer>> readRJava(Path rJava) throws IOException {
        // A class line sets the current type, and each int field after it is stored under that
        // type with its decimal value. R.styleable is left out because its int fields are indices
        // into its arrays rather than resource ids, and int[] fields never match the field
        // pattern.
        Map<String, Map<String, Integer>> r = new TreeMap<>();
        String type = null;
        Pattern cls = Pattern.compile("public static final class (\\w+)");
        Pattern fld = Pattern.compile("public static final int (\\w+) = (-?\\d+);");
        for (String line : Files.readAllLines(rJava)) {
            Matcher c = cls.matcher(line);
            if (c.find()) { type = c.group(1); continue; }
            Matcher f = fld.matcher(line);
            if (f.find() && type != null && !type.equals("styleable")) {
                r.computeIfAbsent(type, k -> new TreeMap<>()).put(f.group(1), Integer.parseInt(f.group(2)));
            }
        }
        return r;
    }

    /** Collects type to (R field name to resource name) for every resource a res folder defines. */
    static void scanRes(Path res, Map<String, Map<String, String>> out) throws IOException {
        // This matches ids created inline as "@+id/name". Names may contain dots, which put turns
        // into underscores.
        Pattern plusId = Pattern.compile("\"@\\+id/([\\w.]+)\"");
        Pattern values = Pattern.compile("<(string|color|dimen|bool|integer|style|attr|array|string-array|integer-array|plurals|item|fraction|declare-styleable|public|enum|flag)\\b([^>]*)>");
        Pattern name = Pattern.compile("\\bname=\"([^\"]+)\"");
        Pattern typeAttr = Pattern.compile("\\btype=\"([^\"]+)\"");
        Pattern format = Pattern.compile("\\bformat=\"");
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res)) {
            for (Path d : dirs) {
                if (!Files.isDirectory(d)) continue;
                // The type is the folder name before its first dash: values-v21 gives values and
                // layout-land gives layout.
                String type = d.getFileName().toString().split("-")[0];
                try (DirectoryStream<Path> files = Files.newDirectoryStream(d)) {
                    for (Path f : files) {
                        String fn = f.getFileName().toString();
                        if (FILE_TYPES.contains(type)) {
                            String n = fn.contains(".") ? fn.substring(0, fn.indexOf('.')) : fn;
                            put(out, type, n);
                        }
                        if (!fn.endsWith(".xml")) continue;
                        String text = Files.readString(f);
                        if (type.equals("layout") || type.equals("menu") || type.equals("xml")) {
                            Matcher m = plusId.matcher(text);
                            while (m.find()) put(out, "id", m.group(1));
                        }
                        if (!type.equals("values")) continue;
                        // Comments are removed first so that a commented-out definition is not
                        // counted.
                        text = text.replaceAll("(?s)<!--.*?-->", "");
                        String inStyleable = null;
                        Matcher m = values.matcher(text);
                        int styleableEnd = -1;
                        while (m.find()) {
                            String tag = m.group(1), attrs = m.group(2);
                            Matcher nm = name.matcher(attrs);
                            if (!nm.find()) continue;
                            String n = nm.group(1);
                            // Once a tag starts after the closing tag of the last
                            // declare-styleable, attrs are no longer inside it. When no closing
                            // tag is found, styleableEnd is -1 and the next tag ends the
                            // styleable.
                            if (m.start() > styleableEnd) inStyleable = null;
                            switch (tag) {
                                case "declare-styleable":
                                    inStyleable = n;
                                    styleableEnd = text.indexOf("</declare-styleable>", m.end());
                                    break;
                                case "attr":
                                    // Framework attributes get no id in this package.
                                    if (n.startsWith("android:")) break;
                                    // Inside a declare-styleable, a bare <attr name="x"/> only
                                    // refers to an attribute defined elsewhere. It counts as a new
                                    // attr only when it has a format or child elements, as in
                                    // <attr name="mode"><enum .../></attr>.
                                    if (inStyleable == null || format.matcher(attrs).find()
                                            || !attrs.trim().endsWith("/")) put(out, "attr", n);
                                    break;
                                case "item":
                                    Matcher tm = typeAttr.matcher(attrs);
                                    // An <item> defines a resource only when it has a type
                                    // attribute. Items without one, such as those inside a style,
                                    // are skipped.
                                    if (tm.find()) put(out, tm.group(1), n);
                                    break;
                                case "public":
                                    break;
                                case "enum": case "flag":
                                    // Names of enum and flag values are collected as ids.
                                    put(out, "id", n);
                                    break;
                                case "string-array": case "integer-array":
                                    put(out, "array", n);
                                    break;
                                default:
                                    // Every other tag names its own type: <dimen name="gap"> gives
                                    // dimen gap.
                                    put(out, tag, n);
                            }
                        }
                    }
                }
            }
        }
    }

    static void put(Map<String, Map<String, String>> out, String type, String name) {
        // The key is the R field name, with dots turned into underscores, and the value is the
        // resource name. The first name seen for a field is kept, so style Theme.App is stored as
        // Theme_App mapped to Theme.App.
        out.computeIfAbsent(type, k -> new TreeMap<>()).putIfAbsent(name.replace('.', '_'), name);
    }

    /**
     * Type bytes 0x01 and 0x04 are exchanged only in ids of package 0x7f, and all other ids pass
     * through unchanged. For example, 0x7f010003 becomes 0x7f040003 and back again, so applying
     * the swap twice gives the original id.
     */
    static int swapType(int id) {
        int t = (id >>> 16) & 0xff;
        if ((id >>> 24) != 0x7f) return id;
        if (t == 1) return (id & 0xff00ffff) | (4 << 16);
        if (t == 4) return (id & 0xff00ffff) | (1 << 16);
        return id;
    }

    static void writePublic(Path appRes, Map<String, Map<String, Integer>> rJava,
                            Map<String, Map<String, String>> existing) throws IOException {
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        int pinned = 0, absent = 0;
        // Each R.java field whose resource was found becomes a public entry with its id moved into
        // aapt's numbering. An attr at 0x7f040002 in R.java is pinned as 0x7f010002, and the swap
        // after linking brings it back. Fields with no resource are only counted.
        for (Map.Entry<String, Map<String, Integer>> t : rJava.entrySet()) {
            Map<String, String> have = existing.getOrDefault(t.getKey(), Map.of());
            for (Map.Entry<String, Integer> f : t.getValue().entrySet()) {
                String real = have.get(f.getKey());
                if (real == null) { absent++; continue; }
                pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n",
                        t.getKey(), real, swapType(f.getValue())));
                if (t.getKey().equals("id")) ids.append("  <item type=\"id\" name=\"").append(real).append("\"/>\n");
                pinned++;
            }
        }
        Files.writeString(appRes.resolve("values/public.xml"), pub.append("</resources>\n"));
        Files.writeString(appRes.resolve("values/zz_pinned_ids.xml"), ids.append("</resources>\n"));
        System.out.println("ResourceLinker: " + pinned + " ids of R.java pinned, " + absent + " have no resource");
    }

    /**
     * This returns true when no R.java field was linked under a different id, and fields aapt did
     * not link are ignored. Integer.decode parses R.txt's hex text, so 0x7f040002 compares equal
     * to its decimal value in R.java.
     */
    static boolean checkIds(Map<String, Map<String, Integer>> rJava, Map<String, Map<String, String>> sym) {
        int bad = 0;
        for (Map.Entry<String, Map<String, Integer>> t : rJava.entrySet()) {
            Map<String, String> s = sym.getOrDefault(t.getKey(), Map.of());
            for (Map.Entry<String, Integer> f : t.getValue().entrySet()) {
                String v = s.get(f.getKey());
                if (v != null && Integer.decode(v).intValue() != f.getValue()) {
                    System.err.printf("id mismatch: R.%s.%s is 0x%08x in R.java, %s linked%n",
                            t.getKey(), f.getKey(), f.getValue(), v);
                    bad++;
                }
            }
        }
        return bad == 0;
    }

    // ---------------------------------------------------------------- R.txt and R classes

    /** type to (name to value text); styleable arrays keep their "{ ... }" text. */
    static Map<String, Map<String, String>> readRTxt(Path rTxt) throws IOException {
        // Each line has four space-separated parts, int type name value or int[] styleable name {
        // ... }, and the split limit keeps an array's text whole. int[] lines go under
        // styleable[], keeping them apart from the int styleable index lines, and LinkedHashMap
        // keeps R.txt's order.
        Map<String, Map<String, String>> r = new TreeMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            String key = p[0].equals("int[]") ? "styleable[]" : p[1];
            r.computeIfAbsent(key, k -> new LinkedHashMap<>()).put(p[2], p[3].trim());
        }
        return r;
    }

    static String swapText(String text) {
        // Each 0x7f01xxxx in the text becomes 0x7f04xxxx and each 0x7f04xxxx becomes 0x7f01xxxx,
        // inside styleable arrays too. This matches what swapType does to the binaries.
        Matcher m = Pattern.compile("0x7f0([14])([0-9a-fA-F]{4})").matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) m.appendReplacement(sb, "0x7f0" + (m.group(1).equals("1") ? "4" : "1") + m.group(2));
        m.appendTail(sb);
        return sb.toString();
    }

    static void writeRClasses(List<Lib> libs, Map<String, Map<String, String>> app) throws IOException {
        Path out = build.resolve("generated-sources/r");
        // The output folder is cleared first, so R classes of libraries that are no longer listed
        // are not left behind.
        deleteTree(out);
        Map<String, Map<String, Map<String, String>>> byPkg = new TreeMap<>();
        for (Lib lib : libs) {
            if (lib.pkg == null || lib.rTxt == null) continue;
            Map<String, Map<String, String>> own = readRTxt(lib.rTxt);
            // Libraries that share a package are merged into one R class.
            Map<String, Map<String, String>> dst = byPkg.computeIfAbsent(lib.pkg, k -> new TreeMap<>());
            for (Map.Entry<String, Map<String, String>> t : own.entrySet()) {
                Map<String, String> d = dst.computeIfAbsent(t.getKey(), k -> new LinkedHashMap<>());
                for (Map.Entry<String, String> f : t.getValue().entrySet()) {
                    // Each library keeps its own R.txt field list but takes the value aapt linked
                    // for each field, and a field the link lacks is dropped. When app is null,
                    // after a lenient aapt failure, the library's own values are written.
                    String v = app == null ? f.getValue() : app.getOrDefault(t.getKey(), Map.of()).get(f.getKey());
                    if (v != null) d.put(f.getKey(), v);
                }
            }
        }
        // The extra packages get the app's whole symbol table. None of them are written when app
        // is null.
        if (app != null) for (String pkg : EXTRA_R_PACKAGES) byPkg.put(pkg, app);
        for (Map.Entry<String, Map<String, Map<String, String>>> e : byPkg.entrySet()) {
            // The app package's R is never generated, even when a library declares that package.
            if (e.getKey().equals(APP_PACKAGE)) continue;
            writeR(out, e.getKey(), e.getValue());
        }
    }

    static void writeR(Path out, String pkg, Map<String, Map<String, String>> types) throws IOException {
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        Map<String, StringBuilder> classes = new TreeMap<>();
        for (Map.Entry<String, Map<String, String>> t : types.entrySet()) {
            // int[] entries, read as styleable[], go into the same styleable class as the int
            // index fields.
            boolean array = t.getKey().equals("styleable[]");
            String cls = array ? "styleable" : t.getKey();
            StringBuilder c = classes.computeIfAbsent(cls, k -> new StringBuilder());
            for (Map.Entry<String, String> f : t.getValue().entrySet()) {
                if (array) c.append("    public static final int[] ").append(f.getKey()).append(" = ")
                        .append(f.getValue()).append(";\n");
                else c.append("    public static final int ").append(f.getKey()).append(" = ")
                        .append(f.getValue()).append(";\n");
            }
        }
        // The nested classes are written in name order.
        for (Map.Entry<String, StringBuilder> c : classes.entrySet()) {
            sb.append("  public static final class ").append(c.getKey()).append(" {\n").append(c.getValue()).append("  }\n");
        }
        sb.append("}\n");
        Path f = out.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, sb);
    }

    // ---------------------------------------------------------------- exchanging attr and anim in binaries

    static void swapInApk(Path ap) throws IOException {
        // The rewritten archive goes to a sibling .tmp file, which replaces resources.ap_ only
        // after every entry has been written.
        Path tmp = ap.resolveSibling(ap.getFileName() + ".tmp");
        try (ZipFile in = new ZipFile(ap.toFile());
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(in.entries())) {
                byte[] data;
                // Entry bytes are edited in place. buf wraps the same array, so data already holds
                // the swapped bytes when it is written out.
                try (InputStream is = in.getInputStream(e)) { data = is.readAllBytes(); }
                if (e.getName().equals("resources.arsc")) swapTable(buf(data));
                else if (e.getName().endsWith(".xml") && data.length > 8 && data[0] == 3 && data[1] == 0) swapXml(buf(data));
                ZipEntry n = new ZipEntry(e.getName());
                // A STORED entry needs its size and CRC set before putNextEntry. Other entries are
                // written with the stream's default method, which compresses them.
                if (e.getMethod() == ZipEntry.STORED) {
                    n.setMethod(ZipEntry.STORED);
                    n.setSize(data.length);
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    n.setCrc(crc.getValue());
                }
                out.putNextEntry(n);
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, ap, StandardCopyOption.REPLACE_EXISTING);
    }

    static ByteBuffer buf(byte[] b) {
        // Android's binary resource formats are little-endian.
        return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
    }

    /**
     * This reads an unsigned 16-bit value at an absolute position.
     */
    static int u16(ByteBuffer b, int p) { return b.getShort(p) & 0xffff; }

    /**
     * The 32-bit resource id at p is rewritten in place through swapType.
     */
    static void ref(ByteBuffer b, int p) { b.putInt(p, swapType(b.getInt(p))); }

    /** A Res_value at p: only references and attribute references carry resource ids. */
    static void value(ByteBuffer b, int p) {
        // A Res_value has its data type at byte 3 and its data at byte 4. Types 1, 2, 7 and 8 are
        // reference, attribute, dynamic reference and dynamic attribute.
        int dataType = b.get(p + 3) & 0xff;
        if (dataType == 1 || dataType == 2 || dataType == 7 || dataType == 8) ref(b, p + 4);
    }

    static void swapTable(ByteBuffer b) {
        // The walk starts after the table header, whose size is at byte 2, and steps chunk by
        // chunk using each chunk's size at byte 4. Only package chunks, type 0x0200, hold ids to
        // change.
        int size = b.getInt(4);
        for (int pos = u16(b, 2); pos < size; pos += b.getInt(pos + 4)) {
            if (u16(b, pos) == 0x0200) swapPackage(b, pos);
        }
    }

    static void swapPackage(ByteBuffer b, int p) {
        int headerSize = u16(b, p + 2), size = b.getInt(p + 4);
        // The offset of the type string pool sits at byte 268 of the package header, after the
        // chunk header, the package id and the 128-char name.
        int typeStrings = p + b.getInt(p + 268);
        // Type names are looked up by type id - 1: exchange the offsets of entries 0 and 3.
        int offsets = typeStrings + u16(b, typeStrings + 2);
        // Only the offsets trade places; the strings themselves stay where they are.
        int o0 = b.getInt(offsets), o3 = b.getInt(offsets + 12);
        b.putInt(offsets, o3);
        b.putInt(offsets + 12, o0);
        // The loop walks the package's child chunks. Type spec chunks, 0x0202, only need their
        // type id changed, while type chunks, 0x0201, also hold the entries' values.
        for (int q = p + headerSize; q < p + size; q += b.getInt(q + 4)) {
            int type = u16(b, q);
            if (type == 0x0202) {
                swapTypeId(b, q + 8);
            } else if (type == 0x0201) {
                int chs = u16(b, q + 2);
                // entryCount is at byte 12 and entriesStart at byte 16, and the entry offset array
                // follows the header. An offset of -1 marks an entry that is absent in this
                // configuration.
                int count = b.getInt(q + 12), entries = q + b.getInt(q + 16);
                for (int i = 0; i < count; i++) {
                    int off = b.getInt(q + chs + 4 * i);
                    if (off == -1) continue;
                    int e = entries + off;
                    int esize = u16(b, e), flags = u16(b, e + 2);
                    // Flag 1 marks a map entry such as a style. Its parent reference is at byte 8
                    // and its map count at byte 12, and each 12-byte map item holds an attribute
                    // id followed by a Res_value.
                    if ((flags & 1) != 0) {
                        ref(b, e + 8);
                        int n = b.getInt(e + 12);
                        for (int j = 0, m = e + esize; j < n; j++, m += 12) {
                            ref(b, m);
                            value(b, m + 4);
                        }
                    } else {
                        // A plain entry has one Res_value right after its header.
                        value(b, e + esize);
                    }
                }
                swapTypeId(b, q + 8);
            }
        }
    }

    static void swapTypeId(ByteBuffer b, int p) {
        // Only the type id byte changes: 1 becomes 4 and 4 becomes 1.
        int id = b.get(p) & 0xff;
        if (id == 1) b.put(p, (byte) 4);
        else if (id == 4) b.put(p, (byte) 1);
    }

    static void swapXml(ByteBuffer b) {
        int size = b.getInt(4);
        // The walk covers the chunks after the XML header, stepping by each chunk's size.
        for (int pos = u16(b, 2); pos < size; pos += b.getInt(pos + 4)) {
            int type = u16(b, pos), hs = u16(b, pos + 2), sz = b.getInt(pos + 4);
            // A resource map chunk, 0x0180, is an array of 32-bit attribute ids, and every one of
            // them is swapped.
            if (type == 0x0180) {
                for (int i = pos + hs; i < pos + sz; i += 4) ref(b, i);
            } else if (type == 0x0102) {
                int ext = pos + hs;
                int start = u16(b, ext + 8), asize = u16(b, ext + 10), count = u16(b, ext + 12);
                for (int i = 0; i < count; i++) value(b, ext + start + i * asize + 12);
            } else if (type == 0x0104) {
                value(b, pos + hs + 4);
            }
        }
    }

    // ---------------------------------------------------------------- files

    static void copyTree(Path from, Path to) throws IOException {
        // Files.walk lists each folder before its contents, so folders are created before files
        // are copied into them.
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.collect(Collectors.toList())) {
                Path t = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(t);
                else Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts each path after its children, so every folder is empty when it is
            // deleted. A missing folder is ignored.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
