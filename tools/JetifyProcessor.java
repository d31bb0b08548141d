import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

/**
 * What Jetifier does in an Android build, for ARouter: the support library's names become AndroidX's
 * in every class file's constant pool. "<in.jar> <out.jar>" copies a jar (arouter-compiler, so that
 * it takes androidx.fragment.app.Fragment subclasses as fragments); "<dir>" rewrites the class files
 * under a folder in place (arouter-api's, unpacked by AndroidRes).
 * Run as "java tools/JetifyProcessor.java <in.jar> <out.jar>" or "java tools/JetifyProcessor.java <dir>".
 */
public class JetifyProcessor {
  static final String[][] NAMES = {
    {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
    {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
    {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
    {"android/support/annotation/", "androidx/annotation/"},
  };

  public static void main(String[] a) throws IOException {
    if (a.length == 1) {
      try (java.util.stream.Stream<Path> s = Files.walk(Paths.get(a[0]))) {
        for (Path c : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".class"))::iterator) {
          byte[] b = Files.readAllBytes(c), r = rewrite(b);
          if (!java.util.Arrays.equals(b, r)) Files.write(c, r);
        }
      }
      return;
    }
    Path out = Paths.get(a[1]);
    Files.createDirectories(out.getParent());
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(Paths.get(a[0])));
         ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(out))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        byte[] bytes = in.readAllBytes();
        // A fresh entry, because a rewritten class no longer matches the old entry's sizes.
        zip.putNextEntry(new ZipEntry(e.getName()));
        zip.write(e.getName().endsWith(".class") ? rewrite(bytes) : bytes);
        zip.closeEntry();
      }
    }
  }

  static String jetify(String s) {
    for (String[] n : NAMES) {
      // Dotted names cover string constants such as class names passed to reflection.
      s = s.replace(n[0], n[1]).replace(n[0].replace('/', '.'), n[1].replace('/', '.'));
    }
    return s;
  }

  /** Copies a class file with the names in its UTF8 constants mapped; the rest is kept as is. */
  static byte[] rewrite(byte[] b) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(buf);
    out.writeInt(in.readInt());
    out.writeShort(in.readUnsignedShort());
    out.writeShort(in.readUnsignedShort());
    int count = in.readUnsignedShort();
    out.writeShort(count);
    // Pool indices start at 1, and count is one more than the highest index.
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        case 1: {
          // readUTF and writeUTF use the class file's modified UTF-8 with a two-byte length;
          // writeUTF throws if the mapped string passes 65535 bytes.
          String s = in.readUTF();
          out.writeUTF(jetify(s));
          break;
        }
        // Long and double constants take two pool slots, so the index after them is skipped.
        case 5: case 6: out.writeLong(in.readLong()); i++; break;
        case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
        case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
        // An unknown tag has no known size, so the rest of the pool cannot be read.
        default: throw new IOException("constant pool tag " + tag);
      }
    }
    // Everything after the pool refers to constants by index, not by byte offset, so it is copied
    // unchanged even when UTF8 entries change length.
    out.write(in.readAllBytes());
    return buf.toByteArray();
  }
}
