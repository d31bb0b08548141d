import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.*;
import javax.xml.transform.stream.*;
import org.w3c.dom.*;

/**
 * Android resource step for a plain-Maven build (run by exec-maven-plugin in generate-sources as
 * "java tools/AndroidRes.java <appPackage> <src/main> <target> [projectPackage...]", JDK 11+ single-file launch).
 *
 * Input: target/aar-files/*.aar (maven-dependency-plugin copy-dependencies, includeTypes=aar).
 * Output:
 *   target/aars/<name>/                    unpacked AARs (res/ patched for aapt v1)
 *   target/classes/                        classes.jar + libs/*.jar of every AAR, extracted; Maven puts the output
 *                                          directory first on the javac/kotlinc/surefire classpath (kapt: see pom)
 *   target/android/AndroidManifest.xml     app manifest merged with the AAR manifests (simple merge)
 *   target/android/resources.ap_           resource APK from aapt (Robolectric android_resource_apk)
 *   target/android/R.txt                   final symbol table
 *   target/generated-sources/r/            R.java of the app (aapt -J), a copy of it for each project package
 *                                          named after <src/main> <target>, and one R.java per AAR package,
 *                                          holding only that AAR's symbols (its R.txt) with final ids
 */
public class AndroidRes {
  static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
  static final String TOOLS_NS = "http://schemas.android.com/tools";

  public static void main(String[] a) throws Exception {
    // Arguments are the app package, src/main, target, then any project packages; with only three,
    // projectPackages is empty.
    String pkg = a[0];
    Path main = Paths.get(a[1]), target = Paths.get(a[2]);
    Path aarFiles = target.resolve("aar-files"), aars = target.resolve("aars");
    Path out = target.resolve("android"), gen = target.resolve("generated-sources/r");
    Path classes = target.resolve("classes");
    List<String> projectPackages = Arrays.asList(a).subList(3, a.length);
    String framework = System.getenv().getOrDefault("ANDROID_FRAMEWORK_RES",
        "/usr/share/android-framework-res/framework-res.apk");
    String aapt = System.getenv().getOrDefault("AAPT", "aapt");
    if (!Files.isRegularFile(Paths.get(framework)))
      die(framework + " missing: apt-get install aapt android-framework-res");
    Files.createDirectories(aars);
    Files.createDirectories(out);

    // 1. the AAR set = target/aar-files/<group path>/<artifactId>/<version>/<artifactId>-<version>[-classifier].aar
    List<Path> aarList;
    // Files.walk throws when target/aar-files is missing. Sorting fixes the AAR order, which sets
    // the fingerprint, the unzip order and the -S order.
    try (Stream<Path> s = Files.walk(aarFiles)) {
      aarList = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    List<String> coords = new ArrayList<>(); // group:artifact:version
    for (Path aar : aarList) {
      Path rel = aarFiles.relativize(aar);
      int n = rel.getNameCount();
      // Needs group path, artifact, version and file under aar-files: g1/g2/art/v/art-v.aar (n=5)
      // gives g1.g2:art:v. With fewer than four names subpath throws.
      String group = rel.subpath(0, n - 3).toString().replace(File.separatorChar, '.');
      coords.add(group + ":" + rel.getName(n - 3) + ":" + rel.getName(n - 2));
    }
    warnMisaligned(coords);
    // Always ends in a newline, so even an empty AAR set differs from a missing aars.list and the
    // first run starts clean.
    String fingerprint = String.join("\n", coords) + "\n";
    Path listFile = out.resolve("aars.list");
    String previous = Files.exists(listFile) ? Files.readString(listFile) : "";
    if (!fingerprint.equals(previous)) {
      // AAR set changed: drop stale unpacked AARs, generated files and AAR classes
      // (target/classes is refilled below and by the compilers)
      if (!previous.isEmpty()) System.out.println("android-res: AAR set changed, re-extracting");
      // Deleting out also removes resources.ap_, so the up-to-date check below cannot skip aapt
      // after the AAR set changed.
      deleteTree(aars);
      deleteTree(out);
      deleteTree(classes);
      Files.createDirectories(out);
    }
    Files.createDirectories(aars);
    Files.createDirectories(classes);
    List<Path> libs = new ArrayList<>();
    for (int i = 0; i < aarList.size(); i++) {
      Path aar = aarList.get(i);
      // One directory per coordinate with colons as underscores, e.g. g1.g2_art_v.
      Path dir = aars.resolve(coords.get(i).replace(':', '_'));
      libs.add(dir);
      // The marker is written only after unzip and patch finish, so an interrupted extraction is
      // deleted and redone.
      if (Files.exists(dir.resolve(".unpacked"))) continue;
      deleteTree(dir);
      unzip(aar, dir);
      patchValues(dir.resolve("res"));
      Files.writeString(dir.resolve(".unpacked"), "");
    }
    // AAR jars -> target/classes (marker file so that 'mvn compile' after a partial clean re-extracts)
    Path marker = classes.resolve("META-INF/aar-classes.list");
    // Checked against the fingerprint on its own, so a cleaned target/classes is refilled even
    // when aars.list is unchanged.
    if (!Files.exists(marker) || !Files.readString(marker).equals(fingerprint)) {
      for (Path l : libs) {
        // Later AARs in sorted order overwrite same-named class files from earlier ones.
        if (Files.exists(l.resolve("classes.jar"))) unzip(l.resolve("classes.jar"), classes);
        if (Files.isDirectory(l.resolve("libs")))
          try (Stream<Path> js = Files.list(l.resolve("libs"))) {
            for (Path j : js.filter(p -> p.toString().endsWith(".jar")).sorted().collect(Collectors.toList())) unzip(j, classes);
          }
      }
      Files.createDirectories(marker.getParent());
      Files.writeString(marker, fingerprint);
    }
    // Written only after extraction succeeded; a failure before this leaves the old or no list,
    // and the next run compares again.
    Files.writeString(listFile, fingerprint);

    // skip aapt if nothing changed since last run
    Path apk = out.resolve("resources.ap_");
    Path packagesFile = out.resolve("packages.list");
    String packages = String.join("\n", projectPackages);
    // Rewritten only on change, so its mtime moves only when the package list does and does not
    // force aapt.
    if (!Files.exists(packagesFile) || !Files.readString(packagesFile).equals(packages)) Files.writeString(packagesFile, packages);
    Path appRes = main.resolve("res"), appManifest = main.resolve("AndroidManifest.xml");
    Path appAssets = main.resolve("assets");
    // Only app res, manifest, package list and assets are checked; a changed AAR set arrives here
    // with resources.ap_ already deleted.
    if (Files.exists(apk) && Files.exists(gen)
        && newest(List.of(appRes, appManifest, packagesFile, appAssets)) < Files.getLastModifiedTime(apk).toMillis()) {
      System.out.println("android-res: up to date (" + libs.size() + " AARs)");
      return;
    }

    // 2. resource dirs: app first (first match wins in aapt), then AARs, then generated ids
    List<Path> resDirs = new ArrayList<>();
    if (Files.isDirectory(appRes)) resDirs.add(appRes);
    for (Path l : libs) if (Files.isDirectory(l.resolve("res"))) resDirs.add(l.resolve("res"));
    // aapt v1 rejects forward references (@id/x before @+id/x in the same file): declare all @+id up front
    Path ids = out.resolve("ids/values/ids.xml");
    Files.createDirectories(ids.getParent());
    // Sorted and deduplicated, so ids.xml comes out the same from run to run.
    TreeSet<String> idNames = new TreeSet<>();
    Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    for (Path r : resDirs)
      try (Stream<Path> s = Files.walk(r)) {
        for (Path x : s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) {
          Matcher m = plusId.matcher(Files.readString(x));
          while (m.find()) idNames.add(m.group(1));
        }
      }
    Files.writeString(ids, "<resources>\n" + idNames.stream()
        .map(n -> "  <item type=\"id\" name=\"" + n + "\"/>\n").collect(Collectors.joining()) + "</resources>\n");
    resDirs.add(out.resolve("ids"));

    // 3. merged manifest
    Path merged = out.resolve("AndroidManifest.xml");
    mergeManifest(pkg, appManifest, libs, merged);

    // 4. aapt: app R.java, R.txt, resource APK
    deleteTree(gen);
    Files.createDirectories(gen);
    // -m writes R.java under package folders of -J, which step 5 reads; --output-text-symbols
    // writes R.txt into out for step 6.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
        "-M", merged.toString(), "-I", framework, "-J", gen.toString(),
        "--output-text-symbols", out.toString(), "-F", apk.toString()));
    // optional extra include APKs (e.g. a shim defining newer android:attr ids), ':'-separated
    for (String inc : System.getenv().getOrDefault("ANDROID_EXTRA_INCLUDES", "").split(":"))
      if (!inc.isEmpty()) { cmd.add("-I"); cmd.add(inc); }
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    // the assets that the code opens (province.json...) go into the APK, where Robolectric reads them
    if (Files.isDirectory(appAssets)) { cmd.add("-A"); cmd.add(appAssets.toString()); }
    // inheritIO puts aapt's messages in the build log.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) die("aapt failed");

    // 5. the app's R under each project package that imports an R (all symbols, like a non-namespaced module R)
    String appR = Files.readString(gen.resolve(pkg.replace('.', '/')).resolve("R.java"));
    for (String projectPackage : projectPackages) {
      Path f = gen.resolve(projectPackage.replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      // Only the first package line is rewritten; every copy keeps the app's ids.
      Files.writeString(f, appR.replaceFirst("package " + Pattern.quote(pkg) + ";", "package " + projectPackage + ";"));
    }

    // 6. one R class per AAR package, with that AAR's symbols and the final ids
    Map<String, String> finalSymbols = new HashMap<>();
    for (String line : Files.readAllLines(out.resolve("R.txt"))) {
      // R.txt lines read 'type class name value', e.g. 'int string title 0x7f0e0001' keyed as
      // 'string title'; the limit 4 keeps a styleable array body whole in f[3].
      String[] f = line.split(" ", 4);
      if (f.length == 4) finalSymbols.put(f[1] + " " + f[2], line);
    }
    Map<String, TreeSet<String>> perPackage = new TreeMap<>();
    for (Path l : libs) {
      Path rtxt = l.resolve("R.txt");
      // An AAR with no or an empty R.txt adds no symbols.
      if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
      String libPkg = manifestPackage(l.resolve("AndroidManifest.xml"));
      // An AAR sharing the app package is covered by the app R; AARs sharing one package get a
      // single R with their symbols joined.
      if (libPkg == null || libPkg.equals(pkg)) continue;
      TreeSet<String> keys = perPackage.computeIfAbsent(libPkg, k -> new TreeSet<>());
      for (String line : Files.readAllLines(rtxt)) {
        String[] f = line.split(" ", 4);
        if (f.length == 4) keys.add(f[1] + " " + f[2]);
      }
    }
    for (Map.Entry<String, TreeSet<String>> e : perPackage.entrySet()) writeR(gen, e.getKey(), e.getValue(), finalSymbols);
    System.out.println("android-res: " + libs.size() + " AARs, " + resDirs.size() + " res dirs, R classes: " + pkg
        + " + " + perPackage.keySet());
  }

  /** Gradle keeps e.g. all androidx.lifecycle artifacts on one version (module metadata constraints); Maven does not. */
  static void warnMisaligned(List<String> coords) {
    // Group to artifact to version; two androidx.lifecycle artifacts at different versions give a
    // warning.
    Map<String, TreeMap<String, String>> byGroup = new TreeMap<>();
    for (String c : coords) {
      String[] f = c.split(":");
      byGroup.computeIfAbsent(f[0], g -> new TreeMap<>()).put(f[1], f[2]);
    }
    for (Map.Entry<String, TreeMap<String, String>> e : byGroup.entrySet()) {
      // Only androidx groups are checked.
      if (!e.getKey().startsWith("androidx.")) continue;
      if (new HashSet<>(e.getValue().values()).size() > 1)
        System.out.println("android-res: WARNING mixed versions in " + e.getKey() + ": " + e.getValue());
    }
  }

  /**
   * Values come from the final R.txt, so a library's ids match those in resources.ap_. Fields are
   * not final, so javac does not inline them into code compiled against this R.
   */
  static void writeR(Path gen, String pkg, Set<String> keys, Map<String, String> finalSymbols) throws IOException {
    Map<String, StringBuilder> byType = new TreeMap<>();
    for (String k : keys) {
      String line = finalSymbols.get(k);
      if (line == null) continue; // symbol dropped by the final link (should not happen)
      String[] f = line.split(" ", 4); // type class name value
      byType.computeIfAbsent(f[1], t -> new StringBuilder())
          .append("    public static ").append(f[0]).append(' ').append(f[2]).append(" = ")
          .append(f[3]).append(";\n");
    }
    StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
    for (Map.Entry<String, StringBuilder> t : byType.entrySet())
      src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
    src.append("}\n");
    Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, src);
  }

  /** aapt2-era syntax in AAR res/values*.xml that aapt v1 rejects. */
  static void patchValues(Path res) throws IOException {
    // AARs without res are skipped.
    if (!Files.isDirectory(res)) return;
    try (Stream<Path> s = Files.walk(res)) {
      // Only files in values* folders. A self-closing id element becomes an item of type id, and
      // format is dropped from attr redeclarations of android: attributes in either attribute
      // order.
      for (Path x : s.filter(p -> p.getParent().getFileName().toString().startsWith("values")
          && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
        String t = Files.readString(x);
        String u = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
            .replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
            .replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
        // Written only when changed, keeping the mtimes of untouched files.
        if (!u.equals(t)) Files.writeString(x, u);
      }
    }
  }

  /**
   * Minimal manifest merge: app manifest wins; from each AAR manifest, copy top-level
   * uses-permission/permission/queries and application children (activity, service, receiver,
   * provider, meta-data...) whose android:name is not present yet; children of an already present
   * element with the same name are merged the same way. ${applicationId} -> app package,
   * tools:* attributes are dropped.
   */
  static void mergeManifest(String pkg, Path app, List<Path> libs, Path out) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    Document doc = f.newDocumentBuilder().parse(app.toFile());
    Element root = doc.getDocumentElement();
    Element application = first(root, "application");
    for (Path l : libs) {
      Path m = l.resolve("AndroidManifest.xml");
      if (!Files.exists(m)) continue;
      Element lroot = f.newDocumentBuilder().parse(m.toFile()).getDocumentElement();
      for (Element c : children(lroot)) {
        String tag = c.getTagName();
        // These are inserted before application, so they stay ahead of it (appended when the app
        // has no application); other top-level AAR tags are not copied.
        if (tag.equals("uses-permission") || tag.equals("permission") || tag.equals("uses-feature")) {
          mergeChild(doc, root, c, application);
        } else if (tag.equals("application") && application != null) {
          for (Element ac : children(c)) mergeChild(doc, application, ac, null);
        }
      }
    }
    // Runs after merging, so tools attributes copied from AARs go too.
    stripTools(root);
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.INDENT, "yes");
    t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
    StringWriter w = new StringWriter();
    t.transform(new DOMSource(doc), new StreamResult(w));
    // Replaced in the serialized text, so every attribute and text holding the placeholder is
    // covered.
    Files.writeString(out, w.toString().replace("${applicationId}", pkg));
  }

  /**
   * Matches by tag and android:name. An element without a name never matches and is always copied,
   * so nameless ones can repeat. A match keeps the app's attributes and only gains missing
   * children; uses-permission children are not merged.
   */
  static void mergeChild(Document doc, Element parent, Element c, Node before) {
    String name = c.getAttributeNS(ANDROID_NS, "name");
    for (Element existing : children(parent)) {
      if (existing.getTagName().equals(c.getTagName()) && !name.isEmpty()
          && name.equals(existing.getAttributeNS(ANDROID_NS, "name"))) {
        if (!c.getTagName().equals("uses-permission"))
          for (Element cc : children(c)) mergeChild(doc, existing, cc, null);
        return;
      }
    }
    Node n = doc.importNode(c, true);
    if (before != null) parent.insertBefore(n, before); else parent.appendChild(n);
  }

  static void stripTools(Element e) {
    for (Node n = e.getFirstChild(); n != null; ) { // also drop whitespace-only text (re-indented on output)
      Node next = n.getNextSibling();
      if (n.getNodeType() == Node.TEXT_NODE && n.getTextContent().isBlank()) e.removeChild(n);
      n = next;
    }
    NamedNodeMap attrs = e.getAttributes();
    // Backwards because removing an attribute shifts the live NamedNodeMap indices.
    for (int i = attrs.getLength() - 1; i >= 0; i--) {
      Attr at = (Attr) attrs.item(i);
      if (TOOLS_NS.equals(at.getNamespaceURI())) e.removeAttributeNode(at);
    }
    for (Element c : children(e)) stripTools(c);
  }

  static String manifestPackage(Path m) throws IOException {
    if (!Files.exists(m)) return null;
    // A text match, not an XML parse: the first package attribute in the file wins, and none gives
    // null, so that AAR gets no R.
    Matcher x = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
    return x.find() ? x.group(1) : null;
  }

  static Element first(Element e, String tag) {
    for (Element c : children(e)) if (c.getTagName().equals(tag)) return c;
    return null;
  }

  static List<Element> children(Element e) {
    List<Element> r = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) r.add((Element) n);
    return r;
  }

  /**
   * Counts directories themselves too; 0 when no root exists.
   */
  static long newest(List<Path> roots) throws IOException {
    long t = 0;
    for (Path r : roots) {
      if (!Files.exists(r)) continue;
      try (Stream<Path> s = Files.walk(r)) {
        for (Path p : (Iterable<Path>) s::iterator) t = Math.max(t, Files.getLastModifiedTime(p).toMillis());
      }
    }
    return t;
  }

  static void unzip(Path zip, Path dest) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        Path p = dest.resolve(e.getName()).normalize();
        // Entries that resolve outside dest, such as ../x, are skipped.
        if (!p.startsWith(dest)) continue;
        if (e.isDirectory()) { Files.createDirectories(p); continue; }
        Files.createDirectories(p.getParent());
        // Existing files are overwritten.
        Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order deletes children before their directories; a missing path is a no-op.
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }

  static void die(String msg) {
    System.err.println("android-res: " + msg);
    // Exit code 1 makes exec-maven-plugin fail the build.
    System.exit(1);
  }
}
