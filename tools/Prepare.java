// Build step run by Maven (exec-maven-plugin, generate-sources); no Android Gradle plugin runs here.
//  1. unpacks every AAR of target/aars: its classes.jar and libs/*.jar go into target/classes,
//     its res/ and manifest into target/aar/<name>/ (with the few edits that aapt 10 needs);
//  2. copies src/main/java into target/src, leaving out the files that build-excludes.txt lists;
//     and lists the Kotlin source roots in target/kotlin-sources.args;
//  3. links src/main/res with every library's res through aapt: R classes into
//     target/generated-sources/r and the resources apk that Robolectric loads.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import java.util.zip.*;

public class Prepare {
    /**
     * main sets these once from its first argument, and every other method resolves its paths
     * against them, so they are null until main has run.
     */
    static Path base, target;

    /**
     * args[0] is the project folder. The AAR loop must come before link, which takes the collected
     * res folders and manifest packages, and library assets must reach target/assets before link
     * sets the non-ASCII names aside.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        List<String> packages = new ArrayList<>();
        List<Path> resDirs = new ArrayList<>();
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path aars = target.resolve("aars");
        Path unpacked = target.resolve("aar");
        if (Files.isDirectory(aars)) {
            List<Path> list;
            // Sorted so that aapt gets the -S folders in the same order on each run; a file that
            // two jars share keeps the later name's copy when both are unpacked in one run.
            try (Stream<Path> s = Files.list(aars)) { list = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
            for (Path aar : list) {
                String name = aar.getFileName().toString().replace(".aar", "");
                Path dir = unpacked.resolve(name);
                // The .done marker is written only after unpacking succeeds, so a folder left
                // half-built by a failed run is wiped and rebuilt instead of reused.
                boolean fresh = !Files.exists(dir.resolve(".done"));
                if (fresh) {
                    deleteTree(dir);
                    unzip(aar, dir, e -> true);
                    fixResources(dir.resolve("res"));
                }
                Path manifest = dir.resolve("AndroidManifest.xml");
                if (Files.exists(manifest)) {
                    // The manifest's package attribute names the library's R class; each one found
                    // is handed to aapt so that it writes an R class for that package too.
                    java.util.regex.Matcher m = java.util.regex.Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                    if (m.find()) packages.add(m.group(1));
                }
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                if (Files.isDirectory(dir.resolve("libs")))
                    try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
                // Jars are unpacked again when the folder was just rebuilt or when classes lacks
                // this library's marker, as after target/classes was cleaned; META-INF is skipped
                // except for .kotlin_module files, which the Kotlin compiler reads to find
                // top-level declarations.
                if (fresh || !Files.exists(classes.resolve(".aar-" + name)))
                    for (Path jar : jars) unzip(jar, classes, e -> !e.startsWith("META-INF") || e.endsWith(".kotlin_module"));
                // Reached only when the steps above threw nothing, so after a failure the marker
                // is missing and the next run redoes the work.
                Files.writeString(classes.resolve(".aar-" + name), "");
                Files.writeString(dir.resolve(".done"), "");
                Path res = dir.resolve("res");
                if (Files.isDirectory(res) && !isEmpty(res)) resDirs.add(res);
                // All libraries' assets share one folder, so a later name's file replaces an
                // earlier one with the same path.
                if (Files.isDirectory(dir.resolve("assets"))) copyTree(dir.resolve("assets"), target.resolve("assets"));
            }
        }
        copySources();
        // Written one per line for the Kotlin compile step; generated-sources/r is listed before
        // link fills it.
        List<String> roots = new ArrayList<>(List.of(target.resolve("src").toString(), target.resolve("generated-sources/r").toString()));
        if (Files.isDirectory(base.resolve("stubs"))) roots.add(base.resolve("stubs").toString());
        Files.write(target.resolve("kotlin-sources.args"), roots);
        link(resDirs, packages);
    }

    /** src/main/java minus build-excludes.txt into target/src. */
    static void copySources() throws IOException {
        Set<String> excluded = new HashSet<>();
        Path list = base.resolve("build-excludes.txt");
        if (Files.exists(list))
            for (String line : Files.readAllLines(list)) {
                line = line.trim();
                // Each remaining line is a path relative to src/main/java with forward slashes,
                // and it is matched exactly.
                if (!line.isEmpty() && !line.startsWith("#")) excluded.add(line);
            }
        Path from = base.resolve("src/main/java"), to = target.resolve("src");
        // Wiped first so that a file deleted from src/main/java, or newly excluded, does not
        // linger in target/src.
        deleteTree(to);
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                // Separators become / so that the lookup matches build-excludes.txt on any
                // platform.
                String rel = from.relativize(p).toString().replace(File.separatorChar, '/');
                if (excluded.contains(rel)) continue;
                Path dest = to.resolve(rel);
                Files.createDirectories(dest.getParent());
                Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void link(List<Path> resDirs, Collection<String> packages) throws Exception {
        Path r = target.resolve("generated-sources/r");
        // Cleared so that R classes from a library that is no longer present are not compiled.
        deleteTree(r);
        Files.createDirectories(r);
        // -m writes R.java into package folders under -J, --auto-add-overlay lets later -S folders
        // add resources rather than only override them, and --non-constant-id makes the ids
        // non-final.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        if (Files.isDirectory(base.resolve("src/main/res"))) { cmd.add("-S"); cmd.add(base.resolve("src/main/res").toString()); }
        // The app's assets and every library's, merged into one folder as the Android build does.
        if (Files.isDirectory(base.resolve("src/main/assets"))) copyTree(base.resolve("src/main/assets"), target.resolve("assets"));
        // aapt refuses file names outside ASCII (the app's contracts are named in Turkish): those
        // go into the package after it, as the Android build stores them.
        List<Path> named = new ArrayList<>();
        if (Files.isDirectory(target.resolve("assets")))
            try (Stream<Path> s = Files.list(target.resolve("assets"))) {
                // The pattern matches names made only of ASCII characters; Files.list is not
                // recursive, so only top-level asset names are checked.
                s.filter(f -> !f.getFileName().toString().matches("\\p{ASCII}*")).forEach(named::add);
            }
        Path unnamed = Files.createDirectories(target.resolve("assets-utf8"));
        // These are moved, not copied, so that aapt never sees them; each run copies them back
        // into assets and then moves them again.
        for (Path f : named) Files.move(f, unnamed.resolve(f.getFileName().toString()), StandardCopyOption.REPLACE_EXISTING);
        if (Files.isDirectory(target.resolve("assets"))) { cmd.add("-A"); cmd.add(target.resolve("assets").toString()); }
        // aapt lets the first -S folder win a conflict, so the app's res comes before every
        // library's.
        for (Path res : resDirs) { cmd.add("-S"); cmd.add(res.toString()); }
        cmd.addAll(List.of("-I", "/usr/share/android-framework-res/framework-res.apk"));
        // The LinkedHashSet drops a package that two libraries declare and keeps the order in
        // which they were first seen.
        Set<String> extra = new LinkedHashSet<>(packages);
        if (!extra.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extra)); }
        cmd.addAll(List.of("-J", r.toString(), "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO puts aapt's messages in the build log; any non-zero exit stops the build.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // Opens the resources apk as a zip file system and writes each set-aside asset under
        // assets/ there.
        try (FileSystem apk = FileSystems.newFileSystem(target.resolve("resources.ap_"))) {
            for (Path f : named) Files.copy(unnamed.resolve(f.getFileName().toString()), apk.getPath("assets", f.getFileName().toString()), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** aapt 10 rejects a few forms that newer library resources use. */
    static void fixResources(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.walk(res)) {
            for (Path p : (Iterable<Path>) s.filter(f -> f.toString().endsWith(".xml"))::iterator) {
                // The parent folder's name decides the edit: values* folders hold declarations,
                // and the others hold files that reference ids.
                String dir = p.getParent().getFileName().toString();
                String text = Files.readString(p), fixed = text;
                if (dir.startsWith("values")) {
                    // For example, <id name="a"/> becomes <item type="id" name="a"/>; the format
                    // of an android: attribute is dropped whichever of the two attributes comes
                    // first.
                    fixed = fixed.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    fixed = fixed.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                    fixed = fixed.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
                } else {
                    // @+id declares the id if nothing else does, so a reference to an id defined
                    // elsewhere still links.
                    fixed = fixed.replace("\"@id/", "\"@+id/");
                }
                // Only files that changed are rewritten.
                if (!fixed.equals(text)) Files.writeString(p, fixed);
            }
        }
    }

    interface Filter { boolean take(String entry); }

    static void unzip(Path zip, Path to, Filter filter) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (!filter.take(e.getName())) continue;
                Path dest = to.resolve(e.getName()).normalize();
                // Normalising and then checking startsWith skips, without a message, any entry
                // such as ../x whose path would land outside to.
                if (!dest.startsWith(to)) continue;
                if (e.isDirectory()) { Files.createDirectories(dest); continue; }
                Files.createDirectories(dest.getParent());
                // Copies only the current entry, because the ZipInputStream ends each read at the
                // entry's boundary.
                Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static boolean isEmpty(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) { return s.findAny().isEmpty(); }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order puts children before their parents, so each folder is already empty
            // when it is deleted.
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : (Iterable<Path>) s::iterator) {
                // Files.walk lists a folder before its contents, so each folder exists before its
                // files are copied; existing files are overwritten.
                Path dest = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(dest);
                else Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
