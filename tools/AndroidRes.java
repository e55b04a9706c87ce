import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Resource step of the Maven build (run as `java tools/AndroidRes.java k=v ...`, no compile step).
 * Unpacks the AAR dependencies (their classes go to the class output), makes their res/ acceptable to
 * Debian's aapt (v1), compiles the app's res together with them into app.ap_ with the ids that the
 * given R classes pin, and writes an R class for every library package. See README.md.
 */
public class AndroidRes {
    /**
     * Filled once by main from key=value arguments. Lookups of required keys such as work, out,
     * classes, aars, res, given, apk, gensrc and manifest are not checked for absence.
     */
    static final Map<String, String> arg = new HashMap<>();
    static boolean verbose;
    /**
     * Defaults to 1 when the given R classes declare no attr, in which case swap leaves every id
     * unchanged and swapTypes returns at once.
     */
    static int attrType; // the type id the given R classes use for attr (aapt v1 needs attr at 1)

    public static void main(String[] args) throws Exception {
        for (String s : args) {
            // The split is at the first '=', so a value may itself contain '=': "given=a=b" stores
            // key "given" with value "a=b".
            int i = s.indexOf('=');
            arg.put(s.substring(0, i), s.substring(i + 1));
        }
        verbose = "1".equals(arg.get("verbose"));
        String framework = arg.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
        String aapt = arg.getOrDefault("aapt", "aapt");
        Path work = Paths.get(arg.get("work")), out = Paths.get(arg.get("out"));
        // Both trees are cleared so that unpacked AARs or staged res from an earlier run cannot
        // reach aapt through walk or list.
        deleteTree(work);
        deleteTree(out);
        Files.createDirectories(out);

        // 1. AARs: classes to the class path, res/ kept for aapt
        Map<String, Path> libs = new TreeMap<>(); // name -> unpacked dir
        Path classes = Paths.get(arg.get("classes"));
        // Each AAR unpacks into work/<name without .aar>. AARs are visited in sorted order and
        // class files are copied with REPLACE_EXISTING, so on a clashing class path the later
        // AAR's class wins.
        for (Path aar : list(Paths.get(arg.get("aars")), ".aar")) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = work.resolve(name);
            unzip(aar, dir);
            extractClasses(dir, classes);
            libs.put(name, dir);
        }
        // Test AARs only contribute classes: they are never put in libs, so their res, macros and
        // R.txt are ignored.
        if (arg.containsKey("testAars")) {
            Path testClasses = Paths.get(arg.get("testClasses"));
            for (Path aar : list(Paths.get(arg.get("testAars")), ".aar")) {
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                // A test AAR with the same name as a main AAR is skipped, which keeps its classes
                // out of testClasses.
                if (libs.containsKey(name)) continue;
                Path dir = work.resolve("test-" + name);
                unzip(aar, dir);
                extractClasses(dir, testClasses);
            }
        }

        // 2. clean the libraries' res for aapt v1
        Set<String> known = frameworkNames(aapt, framework);
        // Macros are gathered from all libraries before any are cleaned, so a macro defined in one
        // AAR is expanded in another; when two libraries define the same name, the one visited
        // last wins.
        Map<String, String> macros = new HashMap<>();
        for (Path dir : libs.values()) collectMacros(dir.resolve("res"), macros);
        for (Path dir : libs.values()) cleanRes(dir.resolve("res"), known, macros);

        // 3. every id that any res XML names
        Path appRes = stageAppRes(Paths.get(arg.get("res")), out.resolve("app-res"));
        List<Path> resDirs = new ArrayList<>();
        if (appRes != null) resDirs.add(appRes);
        Path publicRes = out.resolve("public-res");
        resDirs.add(publicRes);
        // Libraries are added in sorted name order after the app res and public-res, giving aapt
        // the same -S order on every run.
        for (Path dir : libs.values()) if (Files.isDirectory(dir.resolve("res"))) resDirs.add(dir.resolve("res"));
        Set<String> ids = new TreeSet<>();
        // Matches both "@id/x" and "@+id/x"; names may contain dots. For example "@+id/toolbar"
        // adds "toolbar". The scan runs after cleanRes, so ids used only in dropped attributes are
        // not declared.
        Pattern idRef = Pattern.compile("@\\+?id/([\\w.]+)");
        for (Path r : resDirs) for (Path f : walk(r, ".xml")) {
            Matcher m = idRef.matcher(Files.readString(f));
            while (m.find()) ids.add(m.group(1));
        }
        // Declaring each referenced id as an item makes it a real resource in pass 1, even when it
        // is only ever used as "@id/x" without a '+'.
        Files.createDirectories(publicRes.resolve("values"));
        StringBuilder idsXml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) idsXml.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(publicRes.resolve("values/ids.xml"), idsXml.append("</resources>\n"));

        // 4. pass 1: which resources exist, under their real names
        Path pass1 = out.resolve("pass1/pass1.ap_");
        Files.createDirectories(pass1.getParent());
        // Pass 1 runs without public.xml; its apk is only dumped, and its symbols and rjava stay
        // under out/pass1.
        aapt(aapt, framework, resDirs, pass1, out.resolve("pass1"));
        Map<String, String> realNames = new HashMap<>(); // type/mangled -> real name
        // Captures type and name from dump lines of the form "spec resource 0x7f...
        // pkg:type/name:".
        Pattern spec = Pattern.compile("spec resource 0x\\w+ [\\w.]+:(\\w+)/([^:]+):");
        for (String line : run(aapt, "dump", "resources", pass1.toString()).split("\n")) {
            Matcher m = spec.matcher(line);
            if (m.find()) realNames.put(m.group(1).replace(STAND_IN, "navigation") + "/" + mangle(m.group(2)), m.group(2));
        }

        // 5. public.xml from the given R classes
        List<GivenR> given = new ArrayList<>();
        // The argument "given" is a comma-separated list of R.java source paths.
        for (String g : arg.get("given").split(",")) given.add(new GivenR(Paths.get(g)));
        Map<String, Integer> pinned = new TreeMap<>(); // type/mangled -> id
        Map<String, Integer> typeIds = new HashMap<>();
        Map<Integer, String> byId = new HashMap<>();
        // Across all given R classes each type must keep one type id, each key one id, and each id
        // one key; any conflict ends the run through fail.
        for (GivenR r : given) for (Map.Entry<String, Integer> e : r.fields.entrySet()) {
            String key = e.getKey(), type = key.substring(0, key.indexOf('/'));
            // The type id is the third byte: 0x7f040012 gives t = 0x04.
            int id = e.getValue(), t = (id >> 16) & 0xff;
            Integer old = typeIds.putIfAbsent(type, t);
            if (old != null && old != t) fail("type " + type + " has two type ids: " + hex(old) + " and " + hex(t));
            Integer prev = pinned.putIfAbsent(key, id);
            if (prev != null && prev != id) fail(key + " has two ids: " + hex(prev) + " and " + hex(id));
            String other = byId.putIfAbsent(id, key);
            if (other != null && !other.equals(key)) fail("id " + hex(id) + " is given to " + other + " and " + key);
        }
        attrType = typeIds.getOrDefault("attr", 1);
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        List<String> unknown = new ArrayList<>();
        // Keys come from the TreeMap in sorted order. Entries with no matching resource from pass
        // 1 are only counted in unknown and reported; they are never pinned.
        for (Map.Entry<String, Integer> e : pinned.entrySet()) {
            String key = e.getKey(), type = key.substring(0, key.indexOf('/'));
            String real = realNames.get(key);
            if (real == null) {
                unknown.add(key);
                continue;
            }
            // An id must exist as an item before it can be made public, so pinned ids also get an
            // item declaration here.
            if (type.equals("id")) pub.append("  <item type=\"id\" name=\"").append(real).append("\"/>\n");
            // The id is written through swap because aapt v1 needs attr at type 1. With attrType
            // 4, attr 0x7f040010 is pinned at 0x7f010010, and a type-1 resource 0x7f010005 is
            // pinned at 0x7f040005; swapTypes later swaps them back.
            pub.append("  <public type=\"").append(type.equals("navigation") ? STAND_IN : type).append("\" name=\"").append(real)
                    .append("\" id=\"").append(hex(swap(e.getValue()))).append("\"/>\n");
        }
        Files.writeString(publicRes.resolve("values/public.xml"), pub.append("</resources>\n"));
        System.out.println("[AndroidRes] " + (pinned.size() - unknown.size()) + " pinned resources, "
                + unknown.size() + " names of the given R classes are not resources"
                + (verbose ? ": " + unknown : ""));

        // 6. pass 2, then move attr back to the type id the R classes give it
        Path apk = Paths.get(arg.get("apk"));
        Path rjava = out.resolve("rjava");
        Files.createDirectories(rjava);
        // Pass 2 writes the final apk and puts aapt's symbols and rjava directly under out.
        aapt(aapt, framework, resDirs, apk, out);
        // swapTypes runs before renameStandIn and before readTable, so the read-back table already
        // uses the R classes' type ids.
        swapTypes(apk);
        renameStandIn(apk);

        // 7. check the pinned ids and styleables against the final table
        Map<String, Integer> table = readTable(apk);
        List<String> errors = new ArrayList<>();
        // Pinned keys absent from the table are skipped here, because they were already reported
        // as unknown.
        for (Map.Entry<String, Integer> e : pinned.entrySet()) {
            Integer actual = table.get(e.getKey());
            if (actual != null && !actual.equals(e.getValue()))
                errors.add(e.getKey() + " is " + hex(actual) + ", the given R says " + hex(e.getValue()));
        }
        // The check covers each styleable array of a given R class and each index field named
        // "<array>_<attr>"; the array element at that index must equal attr's id in the final
        // table.
        for (GivenR r : given) for (Map.Entry<String, int[]> s : r.styleables.entrySet()) {
            for (Map.Entry<String, Integer> idx : r.indexes.entrySet()) {
                String field = idx.getKey();
                if (!field.startsWith(s.getKey() + "_")) continue;
                String attr = field.substring(s.getKey().length() + 1);
                // android_ attributes belong to the framework and are not in this table. A field
                // that is itself a styleable array, such as Foo_Bar next to Foo, is not treated as
                // a child of Foo.
                if (attr.startsWith("android_") || r.styleables.containsKey(field)) continue;
                Integer actual = table.get("attr/" + attr);
                int i = idx.getValue();
                if (actual == null) continue;
                // Example: MyView = {0x7f040001, 0x7f040007} with MyView_color = 1 passes only
                // when the table gives attr/color 0x7f040007; an index past the array's end is an
                // error too.
                if (i >= s.getValue().length || s.getValue()[i] != actual)
                    errors.add("styleable " + field + " = " + i + " does not name attr " + attr + " (" + hex(actual) + ")");
            }
        }
        if (!errors.isEmpty()) fail(String.join("\n", errors));

        // 8. R classes of the libraries
        Path gensrc = Paths.get(arg.get("gensrc"));
        deleteTree(gensrc);
        // Packages that already have a hand-written R class get no generated one.
        Set<String> givenPackages = given.stream().map(r -> r.pkg).collect(Collectors.toSet());
        Map<String, List<Path>> rtxt = new TreeMap<>();
        for (Path dir : libs.values()) {
            Path txt = dir.resolve("R.txt"), manifest = dir.resolve("AndroidManifest.xml");
            // Libraries without a non-empty R.txt or a manifest get no R class.
            if (!Files.exists(txt) || Files.size(txt) == 0 || !Files.exists(manifest)) continue;
            // The package is taken from the manifest's first package="..." attribute. AARs that
            // share a package have their R.txt files merged into one R class.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (m.find() && !givenPackages.contains(m.group(1)))
                rtxt.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(txt);
        }
        for (Map.Entry<String, List<Path>> e : rtxt.entrySet()) writeR(e.getKey(), e.getValue(), table, gensrc);
        System.out.println("[AndroidRes] " + libs.size() + " AARs, " + rtxt.size() + " library R classes, "
                + table.size() + " resources in " + apk.getFileName());
    }

    // ---------------------------------------------------------------- AARs

    static void unzip(Path zip, Path dir) throws IOException {
        // Entry names are resolved against dir and normalized, so a name such as "../x" that lands
        // outside dir is skipped. Directory entries are skipped because parent directories are
        // created for each file.
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path p = dir.resolve(e.getName()).normalize();
                if (!p.startsWith(dir) || e.isDirectory()) continue;
                Files.createDirectories(p.getParent());
                Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void extractClasses(Path aarDir, Path target) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        jars.addAll(list(aarDir.resolve("libs"), ".jar"));
        for (Path jar : jars) try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // module-info.class entries are skipped at any path.
                if (e.isDirectory() || n.endsWith("module-info.class")) continue;
                // Of META-INF, only service registrations and .kotlin_module files are kept;
                // META-INF/MANIFEST.MF, for example, is dropped.
                if (n.startsWith("META-INF/") && !n.startsWith("META-INF/services/") && !n.endsWith(".kotlin_module"))
                    continue;
                Path p = target.resolve(n).normalize();
                Files.createDirectories(p.getParent());
                Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Returns the framework resources whose dumped flags have bit 0x40000000 set, keyed
     * "type/name".
     */
    static Set<String> frameworkNames(String aapt, String framework) throws Exception {
        Set<String> names = new HashSet<>();
        Pattern p = Pattern.compile("spec resource 0x\\w+ android:(\\w+)/([^:]+): flags=0x(\\w+)");
        for (String line : run(aapt, "dump", "resources", framework).split("\n")) {
            Matcher m = p.matcher(line);
            if (m.find() && (Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) names.add(m.group(1) + "/" + m.group(2));
        }
        return names;
    }

    /**
     * DOTALL lets a macro body span lines, and the lazy body stops at the first closing tag.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);

    /**
     * Adds every macro definition found in the XML files under res to the shared map, overwriting
     * earlier values on duplicate names.
     */
    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        for (Path f : walk(res, ".xml")) {
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    /** Makes an AAR's res acceptable to aapt v1 (aapt2-only syntax, framework symbols newer than its API). */
    static void cleanRes(Path res, Set<String> known, Map<String, String> macros) throws IOException {
        // A library without res is left alone.
        if (!Files.isDirectory(res)) return;
        // Only the last qualifier counts: values-v31 and values-night-v30 are deleted, values-v21
        // is kept.
        Pattern newer = Pattern.compile("-v(\\d+)$");
        for (Path d : list(res, "")) {
            Matcher m = newer.matcher(d.getFileName().toString());
            if (m.find() && Integer.parseInt(m.group(1)) >= 30) deleteTree(d);
        }
        // Matches a whole attribute such as ' android:foo="..."' including its leading whitespace,
        // so dropping it leaves the tag well formed.
        Pattern androidAttr = Pattern.compile("\\s(android:(\\w+))=\"[^\"]*\"");
        // A reference without a type, such as "?android:colorAccent", is checked as an attr.
        Pattern ref = Pattern.compile("[@?]android:(?:(\\w+)/)?([\\w.]+)");
        for (Path f : walk(res, ".xml")) {
            String s = Files.readString(f), o = s;
            // Macro definitions are removed first, then uses are expanded only where "@macro/name"
            // is directly followed by a quote or '<', that is, as a whole attribute value or as
            // element text.
            s = MACRO.matcher(s).replaceAll("");
            for (Map.Entry<String, String> e : macros.entrySet())
                s = s.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"").replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
            // Rewrites the short id form into the item form that aapt v1 reads.
            s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // A dimen whose text ends in '%' becomes a fraction item: <dimen name="w">50%</dimen>
            // turns into an item of type dimen with format fraction.
            s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            // A redeclared framework attr may not carry a format, so the format is removed whether
            // it comes before or after the name.
            s = s.replaceAll("<attr format=\"[^\"]*\" (name=\"android:)", "<attr $1")
                    .replaceAll("(<attr name=\"android:\\w+\")\\s+format=\"[^\"]*\"", "$1");
            // framework attributes and references that the framework aapt links against lacks
            StringBuilder b = new StringBuilder();
            // Framework attributes unknown to the framework res are removed from every tag.
            Matcher m = androidAttr.matcher(s);
            while (m.find()) m.appendReplacement(b, known.contains("attr/" + m.group(2)) ? Matcher.quoteReplacement(m.group()) : "");
            s = m.appendTail(b).toString();
            // Collects every framework reference not found in known, as the exact text that
            // matched.
            Set<String> bad = new HashSet<>();
            m = ref.matcher(s);
            while (m.find()) {
                // Refs that name no type are looked up as attrs.
                String type = m.group(1) == null ? "attr" : m.group(1);
                if (!known.contains(type + "/" + m.group(2))) bad.add(m.group());
            }
            // The lazy body with the back-reference matches one whole element, including children
            // such as the enum values of an attr, up to its own closing tag.
            Matcher items = Pattern.compile("<(item|attr|color)\\b[^>]*?(/>|>.*?</\\1>)", Pattern.DOTALL).matcher(s);
            b = new StringBuilder();
            while (items.find()) {
                String item = items.group();
                Matcher n = Pattern.compile("name=\"android:(\\w+)\"").matcher(item);
                // Style items and attr declarations named after an unknown framework attr are
                // dropped; a color element is only dropped through a bad reference.
                boolean drop = n.find() && !known.contains("attr/" + n.group(1))
                        && (item.startsWith("<item") || item.startsWith("<attr"));
                // An element is also dropped when it contains a bad reference followed by '<', a
                // quote or a space, so a reference that is only the prefix of a longer known name
                // is not taken for a bad one.
                for (String r : bad) if (item.contains(r + "<") || item.contains(r + "\"") || item.contains(r + " ")) drop = true;
                items.appendReplacement(b, drop ? "" : Matcher.quoteReplacement(item));
            }
            s = items.appendTail(b).toString();
            // Any attribute left outside the dropped elements whose value is exactly a bad
            // reference is removed.
            for (String r : bad) s = s.replaceAll("\\s[\\w:]+=\"" + Pattern.quote(r) + "\"", "");
            // Unchanged files are not rewritten.
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    // ---------------------------------------------------------------- navigation graphs

    /**
     * aapt v1 knows no res/navigation. The graphs are compiled as the type "transition", which no app or
     * library resource uses and whose name is as long as "navigation"; the type is renamed in the table.
     */
    static final String STAND_IN = "transition";

    static Path stageAppRes(Path res, Path staged) throws IOException {
        if (!Files.isDirectory(res)) return null;
        for (Path f : walk(res, "")) {
            String rel = res.relativize(f).toString();
            if (rel.startsWith(STAND_IN)) fail("res/" + rel + ": the app's res may not use " + STAND_IN + "/");
            Path to = staged.resolve(rel.replaceFirst("^navigation", STAND_IN));
            Files.createDirectories(to.getParent());
            if (rel.endsWith(".xml")) Files.writeString(to, Files.readString(f).replace("@navigation/", "@" + STAND_IN + "/"));
            else Files.copy(f, to);
        }
        return staged;
    }

    static void renameStandIn(Path apk) throws IOException {
        // The apk is rebuilt into a sibling file and moved over the original only after every
        // entry is written.
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (ZipFile zip = new ZipFile(apk.toFile());
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                byte[] data = zip.getInputStream(e).readAllBytes();
                if (e.getName().equals("resources.arsc")) {
                    ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                    // Walks the chunks that follow the table header: the start is the header size
                    // at offset 2, the end is the total size at offset 4, and each step adds the
                    // chunk's own size.
                    for (int pos = b.getShort(2) & 0xffff; pos < b.getInt(4); pos += b.getInt(pos + 4)) {
                        // Only package chunks are patched.
                        if (b.getShort(pos) != 0x0200) continue;
                        // Offset 268 of a package chunk holds the offset of its type string pool,
                        // and the pool's own size is at pool+4, which bounds the replacement.
                        int pool = pos + b.getInt(pos + 268);
                        // Both names have ten characters, so every byte offset in the pool stays
                        // valid.
                        replaceBytes(data, pool, pool + b.getInt(pool + 4), STAND_IN, "navigation");
                    }
                }
                out.putNextEntry(copyEntry(e, data));
                out.write(data);
                out.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    static void replaceBytes(byte[] data, int from, int to, String a, String b) {
        // A pool stores its strings as UTF-8 or UTF-16LE, so both encodings are tried: 10 bytes in
        // UTF-8, 20 in UTF-16LE.
        for (Charset cs : List.of(StandardCharsets.UTF_8, StandardCharsets.UTF_16LE)) {
            byte[] x = a.getBytes(cs), y = b.getBytes(cs);
            outer:
            for (int i = from; i + x.length <= to; i++) {
                for (int k = 0; k < x.length; k++) if (data[i + k] != x[k]) continue outer;
                // The copy overwrites exactly the matched bytes because the two names have equal
                // encoded length.
                System.arraycopy(y, 0, data, i, y.length);
            }
        }
    }

    /**
     * The new entry carries only the name, plus size and CRC for stored entries. ZipOutputStream
     * needs both before a stored entry is written, while a deflated entry's are computed as it is
     * written.
     */
    static ZipEntry copyEntry(ZipEntry e, byte[] data) {
        ZipEntry z = new ZipEntry(e.getName());
        if (e.getMethod() == ZipEntry.STORED) {
            CRC32 crc = new CRC32();
            crc.update(data);
            z.setMethod(ZipEntry.STORED);
            z.setSize(data.length);
            z.setCrc(crc.getValue());
        }
        return z;
    }

    // ---------------------------------------------------------------- aapt

    static void aapt(String aapt, String framework, List<Path> resDirs, Path apk, Path symbols) throws Exception {
        // Builds aapt's "package" command: -M names the manifest, -I links against the framework
        // apk, and one -S follows for each res directory in resDirs order.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", arg.get("manifest"), "-I", framework));
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        Path rjava = symbols.resolve("rjava");
        Files.createDirectories(rjava);
        // -J and --output-text-symbols put generated sources and the R.txt symbols under the
        // symbols directory, so each pass keeps its own copy.
        cmd.addAll(List.of("-F", apk.toString(), "-J", rjava.toString(), "--output-text-symbols", symbols.toString()));
        // The full command is saved next to the symbols so that the same aapt run can be repeated
        // by hand.
        Files.writeString(symbols.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        run(cmd.toArray(new String[0]));
    }

    static String run(String... cmd) throws Exception {
        // stderr is merged into stdout, so the returned text and any failure message hold both.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The output is read to the end before waitFor, so a child that writes a lot cannot block
        // on a full pipe.
        String text = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Only the first 200 characters of the command appear in the failure message, followed by
        // the whole output.
        if (p.waitFor() != 0) fail(String.join(" ", cmd).substring(0, Math.min(200, String.join(" ", cmd).length()))
                + " ... failed:\n" + text);
        if (verbose) System.out.print(text);
        return text;
    }

    // ---------------------------------------------------------------- type id swap in the compiled apk

    static int swap(int id) {
        // Only app-package ids (top byte 0x7f) are changed, and only when their type is 1 or
        // attrType.
        if ((id >>> 24) != 0x7f) return id;
        int t = (id >> 16) & 0xff;
        if (t == 1) t = attrType;
        else if (t == attrType) t = 1;
        else return id;
        // Swaps the type byte, so the function is its own inverse. With attrType 4: 0x7f010010
        // becomes 0x7f040010, 0x7f040003 becomes 0x7f010003, while 0x7f020001 and framework id
        // 0x01010000 stay as they are.
        return (id & 0xff00ffff) | (t << 16);
    }

    static int swapType(int t) {
        // Applies the same exchange to a bare type id as read from a chunk header.
        return t == 1 ? attrType : t == attrType ? 1 : t;
    }

    /** Swaps a Res_value's data when it is a reference or an attribute reference. */
    static void swapValue(ByteBuffer b, int at) {
        // A Res_value is size (2 bytes), reserved (1), data type (1) at offset 3, and data (4) at
        // offset 4; only the four listed data types hold ids.
        int type = b.get(at + 3) & 0xff;
        if (type == 1 || type == 2 || type == 7 || type == 8) b.putInt(at + 4, swap(b.getInt(at + 4)));
    }

    static void swapTypes(Path apk) throws IOException {
        // With attr already at type 1, the ids aapt assigned match the R classes, so the apk is
        // left untouched.
        if (attrType == 1) return;
        // All entries are read into memory first because the apk is rewritten in place.
        // LinkedHashMap keeps the zip order, and methods keeps each entry's compression method.
        Map<String, byte[]> entries = new LinkedHashMap<>();
        Map<String, Integer> methods = new HashMap<>();
        try (ZipFile zip = new ZipFile(apk.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                entries.put(e.getName(), zip.getInputStream(e).readAllBytes());
                methods.put(e.getName(), e.getMethod());
            }
        }
        for (Map.Entry<String, byte[]> e : entries.entrySet()) {
            ByteBuffer b = ByteBuffer.wrap(e.getValue()).order(ByteOrder.LITTLE_ENDIAN);
            // ByteBuffer.wrap shares the entry's array, so these calls patch the bytes that are
            // written back below. Only XML entries whose first short is 0x0003 are compiled XML;
            // text XML is left alone.
            if (e.getKey().equals("resources.arsc")) swapArsc(b);
            else if (e.getKey().endsWith(".xml") && b.limit() > 8 && b.getShort(0) == 0x0003) swapXml(b);
        }
        try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(apk))) {
            for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                ZipEntry z = new ZipEntry(e.getKey());
                // The copy keeps each entry's original compression method; copyEntry then adds
                // size and CRC for stored entries.
                z.setMethod(methods.get(e.getKey()));
                out.putNextEntry(copyEntry(z, e.getValue()));
                out.write(e.getValue());
                out.closeEntry();
            }
        }
    }

    static void swapArsc(ByteBuffer b) {
        // Loops over the table's top-level chunks, patching each package chunk in turn.
        for (int pos = b.getShort(2) & 0xffff; pos < b.getInt(4); pos += b.getInt(pos + 4)) {
            if (b.getShort(pos) != 0x0200) continue;
            int pkg = pos;
            // Offset 268 gives the type string pool; its offset array starts right after the pool
            // header.
            int typePool = pkg + b.getInt(pkg + 268);
            int offsets = typePool + (b.getShort(typePool + 2) & 0xffff);
            // Type id t is named by string t-1, so swapping the first offset with the
            // (attrType-1)th swaps the names of types 1 and attrType. With attrType 4, strings 0
            // and 3 trade places.
            int i1 = offsets, iA = offsets + 4 * (attrType - 1), v1 = b.getInt(i1);
            b.putInt(i1, b.getInt(iA));
            b.putInt(iA, v1);
            int end = pkg + b.getInt(pkg + 4);
            for (int c = pkg + (b.getShort(pkg + 2) & 0xffff); c < end; c += b.getInt(c + 4)) {
                int type = b.getShort(c) & 0xffff;
                // Type-spec and type chunks keep their type id in the byte at offset 8.
                if (type == 0x0202 || type == 0x0201) b.put(c + 8, (byte) swapType(b.get(c + 8) & 0xff));
                if (type != 0x0201) continue;
                // In a type chunk, offset 12 holds the entry count and offset 16 the start of
                // entry data; the per-entry offset array follows the chunk header.
                int count = b.getInt(c + 12), start = c + b.getInt(c + 16), offs = c + (b.getShort(c + 2) & 0xffff);
                for (int i = 0; i < count; i++) {
                    int off = b.getInt(offs + 4 * i);
                    // An offset of -1 marks an entry missing in this configuration.
                    if (off == -1) continue;
                    int e = start + off, size = b.getShort(e) & 0xffff, flags = b.getShort(e + 2);
                    // Flag bit 1 marks a map entry, as used by styles and attrs. Its parent
                    // reference sits at e+8 and its item count at e+12, and the 12-byte items
                    // start after the entry header.
                    if ((flags & 1) != 0) {
                        // The parent reference is swapped, for example the parent of a style.
                        b.putInt(e + 8, swap(b.getInt(e + 8)));
                        int n = b.getInt(e + 12);
                        // Each map item is a 4-byte name id, often an attr such as a style item's
                        // key, followed by a Res_value; both are swapped.
                        for (int k = 0, m = e + size; k < n; k++, m += 12) {
                            b.putInt(m, swap(b.getInt(m)));
                            swapValue(b, m + 4);
                        }
                    } else swapValue(b, e + size);
                }
            }
        }
    }

    static void swapXml(ByteBuffer b) {
        // Walks the chunks after the XML header, including the string pool, which no branch below
        // matches.
        for (int c = b.getShort(2) & 0xffff; c < b.getInt(4); c += b.getInt(c + 4)) {
            int type = b.getShort(c) & 0xffff, header = b.getShort(c + 2) & 0xffff;
            // The resource map chunk holds one attr id per attribute-name string, so each 4-byte
            // id after the header is swapped.
            if (type == 0x0180) {
                for (int p = c + header; p < c + b.getInt(c + 4); p += 4) b.putInt(p, swap(b.getInt(p)));
            } else if (type == 0x0102) {
                // A start-element extension gives the first attribute's offset at +8, the
                // attribute size at +10 and the attribute count at +12.
                int ext = c + header, start = b.getShort(ext + 8) & 0xffff, size = b.getShort(ext + 10) & 0xffff;
                int count = b.getShort(ext + 12) & 0xffff;
                // The typed value sits 12 bytes into each attribute, after the namespace, name and
                // raw-value indices.
                for (int i = 0; i < count; i++) swapValue(b, ext + start + i * size + 12);
            } else if (type == 0x0104) swapValue(b, c + header + 4);
        }
    }

    /** type/mangled name -> id of every resource in the apk's table. */
    static Map<String, Integer> readTable(Path apk) throws IOException {
        // The table is read after swapTypes and renameStandIn, so its ids follow the R classes'
        // numbering and navigation appears under its own name.
        byte[] data;
        try (ZipFile zip = new ZipFile(apk.toFile())) {
            data = zip.getInputStream(zip.getEntry("resources.arsc")).readAllBytes();
        }
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        Map<String, Integer> table = new HashMap<>();
        // Same chunk walk as swapArsc, collecting names and ids instead of patching them.
        for (int pos = b.getShort(2) & 0xffff; pos < b.getInt(4); pos += b.getInt(pos + 4)) {
            if (b.getShort(pos) != 0x0200) continue;
            int pkg = pos, pkgId = b.getInt(pkg + 8);
            // Offsets 268 and 276 of a package chunk give its type string pool and its key string
            // pool.
            List<String> types = strings(b, pkg + b.getInt(pkg + 268)), keys = strings(b, pkg + b.getInt(pkg + 276));
            int end = pkg + b.getInt(pkg + 4);
            for (int c = pkg + (b.getShort(pkg + 2) & 0xffff); c < end; c += b.getInt(c + 4)) {
                if ((b.getShort(c) & 0xffff) != 0x0201) continue;
                // Type ids start at 1, hence types.get(t - 1) below.
                int t = b.get(c + 8) & 0xff, count = b.getInt(c + 12), start = c + b.getInt(c + 16);
                int offs = c + (b.getShort(c + 2) & 0xffff);
                for (int i = 0; i < count; i++) {
                    int off = b.getInt(offs + 4 * i);
                    if (off == -1) continue;
                    // The entry's key index sits 4 bytes into the entry, after its size and flags.
                    String name = keys.get(b.getInt(start + off + 4));
                    // The id is assembled from package, type and entry index: package 0x7f, t = 4,
                    // i = 0x12 give 0x7f040012. Other configurations of the same type give the
                    // same key and id again, so the overwrite is harmless. Keys are mangled to
                    // match R field names.
                    table.put(types.get(t - 1) + "/" + mangle(name), (pkgId << 24) | (t << 16) | i);
                }
            }
        }
        return table;
    }

    static List<String> strings(ByteBuffer b, int pool) {
        // The string pool header gives the string count at +8, the flags at +16 and the start of
        // string data at +20.
        int count = b.getInt(pool + 8), flags = b.getInt(pool + 16), start = pool + b.getInt(pool + 20);
        int offsets = pool + (b.getShort(pool + 2) & 0xffff);
        // The flag 0x100 marks UTF-8 strings; without it strings are UTF-16LE.
        boolean utf8 = (flags & 0x100) != 0;
        List<String> out = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            int p = start + b.getInt(offsets + 4 * i);
            if (utf8) {
                // A UTF-8 string first stores its UTF-16 length in one or two bytes (high bit set
                // means two), which is skipped here.
                p += (b.get(p) & 0x80) != 0 ? 2 : 1;
                int len = b.get(p) & 0xff;
                // Then comes the UTF-8 byte length, also one or two bytes: 0x81 0x05 gives (0x01
                // << 8) | 0x05 = 261.
                if ((len & 0x80) != 0) len = ((len & 0x7f) << 8) | (b.get(++p) & 0xff);
                p++;
                out.add(new String(Arrays.copyOfRange(b.array(), p, p + len), StandardCharsets.UTF_8));
            } else {
                // A UTF-16 length counts 16-bit units; with the high bit set it spans two shorts,
                // and the string starts after them.
                int len = b.getShort(p) & 0xffff;
                if ((len & 0x8000) != 0) {
                    len = ((len & 0x7fff) << 16) | (b.getShort(p + 2) & 0xffff);
                    p += 2;
                }
                p += 2;
                out.add(new String(Arrays.copyOfRange(b.array(), p, p + 2 * len), StandardCharsets.UTF_16LE));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- R classes

    /** The fields of a hand-given R class. */
    static class GivenR {
        /**
         * The package from the R source's package declaration, or "" when it has none.
         */
        final String pkg;
        final Map<String, Integer> fields = new LinkedHashMap<>(); // type/name -> id
        final Map<String, int[]> styleables = new LinkedHashMap<>();
        final Map<String, Integer> indexes = new LinkedHashMap<>();

        GivenR(Path file) throws IOException {
            String s = Files.readString(file);
            Matcher pm = Pattern.compile("package\\s+([\\w.]+);").matcher(s);
            pkg = pm.find() ? pm.group(1) : "";
            // Scanning goes by regex, in source order: a "class X {" sets the current type, so
            // each field belongs to the nearest class header before it. Only fields written
            // "public static int" or "public static int[]" are recognised; "public static final"
            // fields do not match.
            Matcher m = Pattern.compile("class (\\w+)\\s*\\{|public static int (\\w+)\\s*=\\s*(-?\\w+);"
                    + "|public static int\\[\\] (\\w+)\\s*=\\s*(?:new int\\[\\])?\\s*\\{([^}]*)\\}").matcher(s);
            String type = null;
            while (m.find()) {
                // The outer "class R {" also sets the type, until the first nested class replaces
                // it.
                if (m.group(1) != null) type = m.group(1);
                else if (m.group(2) != null) {
                    int v = Integer.decode(m.group(3));
                    // Ints inside the styleable class are array indexes; the others are keyed
                    // "type/name". Integer.decode accepts hex, such as 0x7f040012, and negative
                    // values.
                    if (type.equals("styleable")) indexes.put(m.group(2), v);
                    else fields.put(type + "/" + m.group(2), v);
                } else if (m.group(4) != null) {
                    String body = m.group(5).trim();
                    // "{ 0x7f040001, 0x7f040007 }" becomes a two-element array; empty braces give
                    // an empty array.
                    styleables.put(m.group(4), body.isEmpty() ? new int[0]
                            : Arrays.stream(body.split(",")).map(String::trim).mapToInt(Integer::decode).toArray());
                }
            }
        }
    }

    /**
     * Writes one R.java for pkg from the merged R.txt lines of its AARs, taking every id from the
     * final table rather than from R.txt.
     */
    static void writeR(String pkg, List<Path> rtxts, Map<String, Integer> table, Path gensrc) throws IOException {
        Map<String, Map<String, Integer>> fields = new TreeMap<>();
        Map<String, List<String>> arrays = new TreeMap<>(); // styleable -> platform ids in R.txt order
        Map<String, Map<String, Integer>> children = new TreeMap<>(); // styleable -> child -> R.txt index
        List<String> lines = new ArrayList<>();
        for (Path txt : rtxts) lines.addAll(Files.readAllLines(txt));
        // First pass: for each styleable array, the element ids as written in R.txt, used later
        // for android_ children.
        for (String line : lines) if (line.startsWith("int[] styleable ")) {
            String body = line.substring(line.indexOf('{') + 1, line.lastIndexOf('}')).trim();
            arrays.put(line.split("\\s+")[2], body.isEmpty() ? List.of()
                    : Arrays.stream(body.split(",")).map(String::trim).collect(Collectors.toList()));
        }
        for (String line : lines) {
            // Lines split into at most four words: kind, type, name, value.
            String[] w = line.trim().split("\\s+", 4);
            if (w.length < 3 || w[0].equals("int[]")) continue;
            if (w[1].equals("styleable")) {
                // A styleable index is assigned to the longest array name it extends, so
                // Foo_Bar_baz goes to Foo_Bar when both Foo and Foo_Bar exist.
                String owner = arrays.keySet().stream().filter(a -> w[2].startsWith(a + "_"))
                        .max(Comparator.comparingInt(String::length)).orElse(null);
                if (owner != null) children.computeIfAbsent(owner, k -> new LinkedHashMap<>())
                        .put(w[2].substring(owner.length() + 1), Integer.parseInt(w[3]));
            } else {
                // The value in R.txt is ignored; a name missing from the final table gets 0.
                fields.computeIfAbsent(w[1], k -> new TreeMap<>()).put(w[2], table.getOrDefault(w[1] + "/" + w[2], 0));
            }
        }
        StringBuilder b = new StringBuilder("/* Generated by tools/AndroidRes.java from the library's R.txt and the final table. */\n");
        b.append("package ").append(pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, Integer>> t : fields.entrySet()) {
            b.append("  public static final class ").append(t.getKey()).append(" {\n");
            for (Map.Entry<String, Integer> f : t.getValue().entrySet())
                b.append("    public static int ").append(f.getKey()).append(" = ").append(hex(f.getValue())).append(";\n");
            b.append("  }\n");
        }
        if (!arrays.isEmpty()) {
            b.append("  public static final class styleable {\n");
            for (Map.Entry<String, List<String>> a : arrays.entrySet()) {
                List<Object[]> attrs = new ArrayList<>(); // {name, id}
                // Children keep R.txt order, and a child repeated in merged R.txt files keeps its
                // first position and takes its last index.
                for (Map.Entry<String, Integer> c : children.getOrDefault(a.getKey(), Map.of()).entrySet()) {
                    int id;
                    // Framework children keep the id at their R.txt index; other children take
                    // their id from the final table, or 0.
                    if (c.getKey().startsWith("android_")) {
                        int i = c.getValue();
                        id = i < a.getValue().size() ? Integer.decode(a.getValue().get(i)) : 0;
                    } else id = table.getOrDefault("attr/" + c.getKey(), 0);
                    attrs.add(new Object[]{c.getKey(), id});
                }
                // Elements are sorted by id and each index field is renumbered to its new
                // position. Example: color 0x7f040007 and android_text 0x01010000 give
                // {0x01010000, 0x7f040007}, with Foo_android_text = 0 and Foo_color = 1. Attrs
                // that got 0 sort first.
                attrs.sort(Comparator.comparingInt(x -> (Integer) x[1]));
                b.append("    public static int[] ").append(a.getKey()).append(" = {");
                for (int i = 0; i < attrs.size(); i++) b.append(i == 0 ? " " : ", ").append(hex((Integer) attrs.get(i)[1]));
                b.append(" };\n");
                for (int i = 0; i < attrs.size(); i++)
                    b.append("    public static int ").append(a.getKey()).append('_').append(attrs.get(i)[0]).append(" = ").append(i).append(";\n");
            }
            b.append("  }\n");
        }
        // The file is written under gensrc at the package's directory path, e.g.
        // com/example/lib/R.java.
        Path file = gensrc.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, b.append("}\n"));
    }

    // ---------------------------------------------------------------- small helpers

    static String mangle(String name) {
        // Turns resource names into R field names: "Theme.App-Dark" becomes "Theme_App_Dark".
        // Different names can map to the same key.
        return name.replace('.', '_').replace('-', '_');
    }

    static String hex(int v) {
        // Always eight hex digits: 0x7f040012, or 0x00000000 for a missing id.
        return String.format("0x%08x", v);
    }

    /**
     * System.exit does not return, so callers need no return after fail.
     */
    static void fail(String message) {
        System.err.println("[AndroidRes] " + message);
        System.exit(1);
    }

    /**
     * Lists only direct children, sorted; an empty suffix matches every entry, and a missing
     * directory gives an empty list.
     */
    static List<Path> list(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.getFileName().toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    /**
     * Recursive, regular files only, sorted so that every run processes files in the same order.
     */
    static List<Path> walk(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(p -> Files.isRegularFile(p) && p.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parents, so each directory is already empty
            // when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
