// Puts the classes of Android libraries (AARs) on a plain JVM class path:
// for every *.aar in <aarDir>, extracts classes.jar and libs/*.jar into <classesDir>
// (a folder that is on Maven's class path, e.g. target/classes). With a third argument
// it also unpacks each AAR's res/ and AndroidManifest.xml to <resDir>/<aar-name>/ for aapt,
// rewriting the two things Debian's aapt (v1, framework-res of API 29) cannot link:
//   <id name="x"/>                 -> <item type="id" name="x"/>   (aapt2-only shorthand)
//   <attr name="android:lStar"/>   -> <attr name="android_lStar"/> (attr of API 31; a local attr
//      keeps the R.styleable field name, e.g. ColorStateListItem_android_lStar, that the
//      library bytecode reads). More API>29 attrs: -Daar.newerAndroidAttrs=lStar,foo
// Usage: java tools/UnpackAars.java <aarDir> <classesDir> [<resDir>]
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * Unpacks AAR archives in one pass. main first builds a stamp of AAR file names and sizes, and
 * stops early when the stored marker already holds the same stamp. Otherwise it streams each AAR
 * with ZipFile, reads the nested jars through ZipInputStream, and sends every output path through
 * safe. fixValues fills the static usedNewerAttrs set while resources are copied, and main reads
 * that set only after the loop to write the compat attrs file. The marker is written last.
 */
public class UnpackAars {
  public static void main(String[] args) throws IOException {
    Path aarDir = Paths.get(args[0]), classesDir = Paths.get(args[1]);
    // A null resDir turns off resource copying and the compat attrs file.
    Path resDir = args.length > 2 ? Paths.get(args[2]) : null;
    List<Path> aars = new ArrayList<>();
    // A missing aarDir leaves the list empty, so the run still writes a marker with an empty
    // stamp.
    if (Files.isDirectory(aarDir))
      try (DirectoryStream<Path> ds = Files.newDirectoryStream(aarDir, "*.aar")) { ds.forEach(aars::add); }
    // Sorting makes the stamp independent of listing order; each line reads like "core.aar 52340".
    Collections.sort(aars);
    StringBuilder stamp = new StringBuilder();
    for (Path a : aars) stamp.append(a.getFileName()).append(' ').append(Files.size(a)).append('\n');
    Path marker = classesDir.resolve("META-INF/unpacked-aars-" + aarDir.getFileName() + ".txt");
    // The stamp holds only names and sizes, and with a resDir that folder must also exist for the
    // skip.
    if (Files.exists(marker) && Files.readString(marker).equals(stamp.toString())
        && (resDir == null || Files.isDirectory(resDir))) {
      System.out.println("[aar] " + aars.size() + " AARs already unpacked into " + classesDir);
      return;
    }
    // Maps each extracted entry path to the AAR name that last wrote it.
    Map<String, String> owner = new HashMap<>();
    int files = 0, clashes = 0;
    for (Path aar : aars) {
      // Strips only a trailing ".aar", so "core.aar" becomes "core".
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      try (ZipFile zf = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(zf.entries())) {
          String n = e.getName();
          if (!e.isDirectory() && (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) {
            try (ZipInputStream in = new ZipInputStream(zf.getInputStream(e))) {
              for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                String cn = c.getName();
                // Jar manifests and signature files are skipped, and so are never written into the
                // shared folder.
                if (c.isDirectory() || cn.equals("META-INF/MANIFEST.MF") || cn.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
                byte[] bytes = in.readAllBytes();
                Path out = safe(classesDir, cn);
                // A non-null prev means an earlier AAR wrote this path; its bytes are read back
                // from disk and compared. Identical duplicates pass silently, and the later AAR
                // always overwrites.
                String prev = owner.put(cn, name);
                if (prev != null && !Arrays.equals(bytes, Files.readAllBytes(out))) {
                  clashes++;
                  System.out.println("[aar] WARNING " + cn + " differs in " + prev + " and " + name + " (kept " + name + ")");
                }
                Files.createDirectories(out.getParent());
                Files.write(out, bytes);
                files++;
              }
            }
          } else if (resDir != null && !e.isDirectory() && (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt"))) {
            Path out = safe(resDir.resolve(name), n);
            Files.createDirectories(out.getParent());
            byte[] bytes;
            try (InputStream in = zf.getInputStream(e)) { bytes = in.readAllBytes(); }
            // Only XML directly under a values* folder is rewritten; layouts get "@id/" turned
            // into "@+id/".
            if (n.matches("res/values[^/]*/[^/]+\\.xml")) bytes = fixValues(new String(bytes, "UTF-8")).getBytes("UTF-8");
            // aapt v1 wants an id declared before use; aapt2 allows forward references
            else if (n.matches("res/layout[^/]*/[^/]+\\.xml"))
              bytes = new String(bytes, "UTF-8").replace("\"@id/", "\"@+id/").getBytes("UTF-8");
            Files.write(out, bytes);
          }
        }
      }
    }
    // usedNewerAttrs is filled by fixValues during the loop above, so this must run after it.
    if (resDir != null && !usedNewerAttrs.isEmpty()) {
      StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
      // For lStar this emits <attr name="android_lStar" format="float|...|fraction"/>, a broad
      // format so any value kind links.
      for (String a : usedNewerAttrs) x.append("  <attr name=\"android_").append(a).append("\" format=\"float|integer|boolean|color|dimension|string|reference|fraction\"/>\n");
      Path compat = resDir.resolve("zz-aapt-compat/res/values/attrs.xml");
      Files.createDirectories(compat.getParent());
      Files.writeString(compat, x.append("</resources>\n"));
    }
    // Written only after all extraction succeeds, so an interrupted run has no matching stamp and
    // is redone.
    Files.createDirectories(marker.getParent());
    Files.writeString(marker, stamp.toString());
    System.out.println("[aar] unpacked " + files + " files from " + aars.size() + " AARs into " + classesDir
        + (clashes > 0 ? " (" + clashes + " clashes)" : ""));
  }

  /**
   * The property is split on commas, so "lStar,foo" gives two names; the default is just lStar.
   */
  static final Set<String> newerAttrs = new TreeSet<>(Arrays.asList(
      System.getProperty("aar.newerAndroidAttrs", "lStar").split(",")));
  static final Set<String> usedNewerAttrs = new TreeSet<>();

  static String fixValues(String xml) {
    // The first two patterns cover self-closing and empty paired id tags. The third drops a format
    // only when it comes before an android: name, e.g. <attr format="color"
    // name="android:textColor" becomes <attr name="android:textColor".
    xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
             .replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
             // aapt v1 refuses a format on a framework attribute that a styleable names again
             .replaceAll("<attr format=\"[^\"]+\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
    for (String a : newerAttrs)
      if (xml.contains("<attr name=\"android:" + a + "\"")) {
        usedNewerAttrs.add(a);
        xml = xml.replace("<attr name=\"android:" + a + "\"", "<attr name=\"android_" + a + "\"");
      }
    return xml;
  }

  static Path safe(Path root, String entry) throws IOException {
    // Normalizing folds "../" segments, so an entry like "../../x.class" resolves outside root and
    // is rejected.
    Path p = root.resolve(entry).normalize();
    if (!p.startsWith(root.normalize())) throw new IOException("bad entry " + entry);
    return p;
  }
}
