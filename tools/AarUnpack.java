import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Unpacks the classes of every AAR in a folder (classes.jar and libs/*.jar inside each AAR)
 * into one output folder (the Maven output directory, so kotlinc, javac and surefire all see them),
 * and writes each AAR's R class from its R.txt into a source folder (ids given in the 0x7e package,
 * apart from the app's own 0x7f ids, as the AAR's R.txt leaves them unassigned).
 * With a fourth argument <resDir>, the res/ folder of each AAR (but those of LINK_SKIP) is unzipped into
 * <resDir>/<aar>/res for aapt, made readable by Debian's aapt 1 (no {@code <id>} tag, no attributes newer
 * than its framework-res), and <resDir>/aapt.properties gets the -S arguments and the --extra-packages list:
 * aapt then writes those packages' R with the linked ids, so the library resources resolve at run time.
 * Run with the JDK's source launcher: java AarUnpack.java <aarDir> <outDir> <rSourceDir> [<resDir>]
 */
public class AarUnpack {
    /** Libraries whose resources aapt 1 can't link (macros, clashing attributes) and that the app doesn't show. */
    static final List<String> LINK_SKIP = List.of("androidx.appcompat", "com.google.android.material",
            "androidx.constraintlayout.widget", "com.google.android.gms.base", "com.google.android.gms.common");

    public static void main(String[] args) throws IOException {
        Path aarDir = Paths.get(args[0]), out = Paths.get(args[1]), rOut = Paths.get(args[2]);
        Path resOut = args.length > 3 ? Paths.get(args[3]) : null;
        StringBuilder resArgs = new StringBuilder(), linked = new StringBuilder();
        Files.createDirectories(out);
        int aars = 0, files = 0;
        List<Path> list = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(aarDir, "*.aar")) { ds.forEach(list::add); }
        Collections.sort(list);
        Map<String, Map<String, Set<String>>> rClasses = new TreeMap<>();
        for (Path aar : list) {
            aars++;
            try (ZipFile zf = new ZipFile(aar.toFile())) {
                ZipEntry manifest = zf.getEntry("AndroidManifest.xml"), rTxt = zf.getEntry("R.txt");
                if (manifest != null && rTxt != null) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zf, manifest));
                    if (m.find() && resOut != null && !LINK_SKIP.contains(m.group(1)) && unpackRes(zf, resOut.resolve(
                            aar.getFileName().toString().replace(".aar", "")))) {
                        resArgs.append(" -S ").append(resOut.resolve(aar.getFileName().toString().replace(".aar", "")).resolve("res"));
                        linked.append(':').append(m.group(1));
                    } else if (m.find(0)) {
                        Map<String, Set<String>> types = rClasses.computeIfAbsent(m.group(1), k -> new TreeMap<>());
                        for (String line : read(zf, rTxt).split("\n")) {
                            String[] p = line.trim().split("\\s+", 4);
                            if (p.length >= 4) types.computeIfAbsent(p[1], k -> new TreeSet<>()).add(p[0] + " " + p[2]
                                    + " " + p[3]);
                        }
                    }
                }
                for (Enumeration<? extends ZipEntry> en = zf.entries(); en.hasMoreElements();) {
                    ZipEntry e = en.nextElement();
                    String n = e.getName();
                    if (!(n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) continue;
                    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(zf.getInputStream(e)))) {
                        for (ZipEntry c; (c = in.getNextEntry()) != null;) {
                            String cn = c.getName();
                            if (c.isDirectory() || cn.equals("META-INF/MANIFEST.MF") || cn.startsWith("META-INF/versions/")
                                    || cn.endsWith("module-info.class") || cn.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
                            Path target = out.resolve(cn).normalize();
                            if (!target.startsWith(out)) continue;
                            Files.createDirectories(target.getParent());
                            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                            files++;
                        }
                    }
                }
            }
        }
        writeR(rClasses, rOut);
        if (resOut != null) Files.writeString(resOut.resolve("aapt.properties"), "aar.res.args=" + resArgs
                + "\naar.res.packages=" + linked + "\n");
        System.out.println("AarUnpack: " + aars + " AARs, " + files + " files -> " + out + ", " + rClasses.size() + " R classes");
    }

    /** Unzips res/ (values files rewritten for aapt 1); false if the AAR has no resources. */
    static boolean unpackRes(ZipFile zf, Path dir) throws IOException {
        boolean any = false;
        for (Enumeration<? extends ZipEntry> en = zf.entries(); en.hasMoreElements();) {
            ZipEntry e = en.nextElement();
            if (e.isDirectory() || !e.getName().startsWith("res/")) continue;
            Path target = dir.resolve(e.getName()).normalize();
            if (!target.startsWith(dir)) continue;
            Files.createDirectories(target.getParent());
            if (e.getName().startsWith("res/values") && e.getName().endsWith(".xml")) {
                Files.writeString(target, read(zf, e).replaceAll("<id name=\"([^\"]*)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<attr name=\"android:lStar\"\\s*/>", ""));
            } else {
                try (InputStream in = zf.getInputStream(e)) { Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING); }
            }
            any = true;
        }
        return any;
    }

    static String read(ZipFile zf, ZipEntry e) throws IOException {
        try (InputStream in = zf.getInputStream(e)) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    /** One id per (type, name) across all libraries, so that a name means the same id in every R. */
    static void writeR(Map<String, Map<String, Set<String>>> rClasses, Path rOut) throws IOException {
        Map<String, Integer> ids = new HashMap<>(), typeIds = new HashMap<>();
        for (Map.Entry<String, Map<String, Set<String>>> pkg : rClasses.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + pkg.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, Set<String>> type : pkg.getValue().entrySet()) {
                sb.append("  public static final class ").append(type.getKey()).append(" {\n");
                for (String entry : type.getValue()) {
                    String[] p = entry.split(" ", 3);
                    if (p[0].equals("int[]")) {
                        sb.append("    public static final int[] ").append(p[1]).append(" = ").append(p[2]).append(";\n");
                    } else if (type.getKey().equals("styleable")) {
                        sb.append("    public static final int ").append(p[1]).append(" = ").append(p[2]).append(";\n");
                    } else {
                        int t = typeIds.computeIfAbsent(type.getKey(), k -> typeIds.size() + 1);
                        int id = ids.computeIfAbsent(type.getKey() + "/" + p[1], k -> 0x7e000000 | (t << 16) | ids.size());
                        sb.append("    public static final int ").append(p[1]).append(" = 0x").append(Integer.toHexString(id)).append(";\n");
                    }
                }
                sb.append("  }\n");
            }
            sb.append("}\n");
            Path file = rOut.resolve(pkg.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, sb.toString());
        }
    }
}
