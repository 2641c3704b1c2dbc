/*
 * SwapResTypes: swaps two resource type ids (A=0x01 and B=0x04, package 0x7f only) everywhere in
 * an aapt v1 resource APK (.ap_), in the generated R.java files, and in R.txt files.
 *
 * Why: aapt v1 aborts with "First type is not attr!" unless attr is type 0x01. The app's committed
 * R ids have anim at 0x7f01xxxx and attr at 0x7f04xxxx, so the build runs aapt with a public.xml
 * in which the two type ids are exchanged (attr at 0x7f01.., anim at 0x7f04..). This tool then
 * exchanges them back, so the output has anim as type 0x01 and attr as type 0x04.
 *
 * Usage: java SwapResTypes.java <in.ap_> <out.ap_> <generatedJavaDir> [R.txt ...]
 *
 * What gets rewritten (framework 0x01xxxxxx ids are never touched):
 *  - resources.arsc, package 0x7f: the type-name string pool (offset entries of strings A-1, B-1
 *    swapped), the id of every typeSpec/type chunk, the order of those chunks (sorted by type id),
 *    every reference/attribute Res_value, and every bag's parent and map key (name).
 *  - every binary XML (AXML) entry: resource-map ids, attribute and CDATA Res_values; the attributes
 *    of each start element are re-sorted by resource id as aapt v1 does (idIndex/classIndex/
 *    styleIndex fixed up). The resource map itself keeps its order (it parallels the string pool).
 *  - all other zip entries are copied unchanged (same compression method).
 *  - *.java under generatedJavaDir and the given R.txt files: 8-digit literals 0x7f01.... <-> 0x7f04....
 * Swapping is an involution, so each value is visited exactly once.
 */
import java.io.*;
import java.nio.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class SwapResTypes {
    static final int A = 0x01, B = 0x04, PKG = 0x7f;

    public static void main(String[] args) throws IOException {
        if (args.length < 3) {
            System.err.println("usage: SwapResTypes <in.ap_> <out.ap_> <generatedJavaDir> [R.txt ...]");
            System.exit(2);
        }
        rewriteZip(Paths.get(args[0]), Paths.get(args[1]));
        List<Path> texts = new ArrayList<>();
        Path gen = Paths.get(args[2]);
        if (Files.isDirectory(gen))
            try (Stream<Path> s = Files.walk(gen)) {
                s.filter(p -> p.toString().endsWith(".java") && Files.isRegularFile(p)).forEach(texts::add);
            }
        for (int i = 3; i < args.length; i++) texts.add(Paths.get(args[i]));
        Pattern lit = Pattern.compile("\\b0[xX]7[fF]0([14])(?=[0-9a-fA-F]{4}\\b)");
        for (Path p : texts) {
            String s = new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
            String t = lit.matcher(s).replaceAll(m -> "0x7f0" + (m.group(1).equals("1") ? "4" : "1"));
            if (!t.equals(s)) Files.write(p, t.getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---- zip ----
    static void rewriteZip(Path in, Path out) throws IOException {
        try (ZipFile zf = new ZipFile(in.toFile());
             ZipOutputStream zo = new ZipOutputStream(new BufferedOutputStream(Files.newOutputStream(out)))) {
            for (ZipEntry e : Collections.list(zf.entries())) {
                byte[] data;
                try (InputStream is = zf.getInputStream(e)) { data = is.readAllBytes(); }
                if (e.getName().equals("resources.arsc")) data = rewriteTable(data);
                else if (isAxml(data)) data = rewriteXml(data);
                ZipEntry n = new ZipEntry(e.getName());
                n.setTime(e.getTime());
                n.setMethod(e.getMethod());
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    n.setSize(data.length);
                    n.setCompressedSize(data.length);
                    n.setCrc(crc.getValue());
                }
                zo.putNextEntry(n);
                zo.write(data);
                zo.closeEntry();
            }
        }
    }

    static ByteBuffer le(byte[] d) { return ByteBuffer.wrap(d).order(ByteOrder.LITTLE_ENDIAN); }
    static int u16(ByteBuffer b, int p) { return b.getShort(p) & 0xffff; }
    static int u8(ByteBuffer b, int p) { return b.get(p) & 0xff; }

    static boolean isAxml(byte[] d) {
        return d.length >= 8 && le(d).getInt(0) == 0x00080003 && le(d).getInt(4) == d.length;
    }

    /** Swaps the type byte of a package-0x7f resource id if it is A or B. */
    static int swapId(int id) {
        if ((id >>> 24) != PKG) return id;
        int t = (id >>> 16) & 0xff;
        return t == A ? (id & 0xff00ffff) | (B << 16) : t == B ? (id & 0xff00ffff) | (A << 16) : id;
    }
    static void swapIdAt(ByteBuffer b, int p) { b.putInt(p, swapId(b.getInt(p))); }

    /** Res_value at p: {u16 size, u8 res0, u8 dataType, u32 data}; only (dynamic) references/attributes. */
    static void swapValue(ByteBuffer b, int p) {
        int t = u8(b, p + 3);
        if (t == 0x01 || t == 0x02 || t == 0x07 || t == 0x08) swapIdAt(b, p + 4);
    }

    // ---- resources.arsc ----
    static byte[] rewriteTable(byte[] d) {
        ByteBuffer b = le(d);
        if (u16(b, 0) != 0x0002) throw new IllegalStateException("resources.arsc: not a RES_TABLE");
        for (int p = u16(b, 2), end = b.getInt(4); p < end; p += b.getInt(p + 4))
            if (u16(b, p) == 0x0200) rewritePackage(d, b, p);
        return d;
    }

    static void rewritePackage(byte[] d, ByteBuffer b, int pkg) {
        if (b.getInt(pkg + 8) != PKG) return;
        int hs = u16(b, pkg + 2), size = b.getInt(pkg + 4);
        // Type-name pool: ResStringPool_header {chunk(8), stringCount, styleCount, flags, stringsStart, stylesStart}
        int sp = pkg + b.getInt(pkg + 8 + 4 + 256);   // ResTable_package.typeStrings
        int count = b.getInt(sp + 8), offs = sp + u16(b, sp + 2);
        if (count < Math.max(A, B)) throw new IllegalStateException("type pool has only " + count + " types");
        int oa = b.getInt(offs + 4 * (A - 1)), ob = b.getInt(offs + 4 * (B - 1));
        b.putInt(offs + 4 * (A - 1), ob);
        b.putInt(offs + 4 * (B - 1), oa);
        b.putInt(sp + 16, b.getInt(sp + 16) & ~1); // clear SORTED_FLAG
        // Child chunks: fix ids and values, then stable-sort typeSpec/type chunks by type id.
        List<int[]> chunks = new ArrayList<>(); // {start, size, sortKey or -1}
        for (int c = pkg + hs; c < pkg + size; c += b.getInt(c + 4)) {
            int type = u16(b, c), key = -1;
            if (type == 0x0202 || type == 0x0201) {
                key = (swapId((PKG << 24) | (u8(b, c + 8) << 16)) >>> 16) & 0xff;
                b.put(c + 8, (byte) key);
                if (type == 0x0201) rewriteTypeChunk(b, c);
            }
            chunks.add(new int[]{c, b.getInt(c + 4), key});
        }
        List<int[]> typed = chunks.stream().filter(c -> c[2] >= 0).sorted(Comparator.comparingInt(c -> c[2]))
                .collect(Collectors.toList());
        byte[] body = new byte[size - hs];
        int w = 0, ti = 0;
        for (int[] c : chunks) {
            int[] src = c[2] >= 0 ? typed.get(ti++) : c;
            System.arraycopy(d, src[0], body, w, src[1]);
            w += src[1];
        }
        System.arraycopy(body, 0, d, pkg + hs, body.length);
    }

    /** ResTable_type {chunk(8), u8 id, u8 flags, u16 res, u32 entryCount, u32 entriesStart, config...}. */
    static void rewriteTypeChunk(ByteBuffer b, int c) {
        int hs = u16(b, c + 2), flags = u8(b, c + 9), n = b.getInt(c + 12), es = b.getInt(c + 16);
        Set<Integer> seen = new HashSet<>();
        for (int i = 0; i < n; i++) {
            int off;
            if ((flags & 0x01) != 0) off = (b.getInt(c + hs + 4 * i) >>> 16) * 4;           // FLAG_SPARSE
            else if ((flags & 0x02) != 0) {                                                     // FLAG_OFFSET16
                int o = u16(b, c + hs + 2 * i);
                if (o == 0xffff) continue;
                off = o * 4;
            } else {
                off = b.getInt(c + hs + 4 * i);
                if (off == -1) continue;                                                        // NO_ENTRY
            }
            int e = c + es + off;
            if (!seen.add(e)) continue;
            int esize = u16(b, e), eflags = u16(b, e + 2);
            if ((eflags & 0x0008) != 0) { // FLAG_COMPACT: {u16 key, u16 flags(dataType<<8), u32 data}
                int t = eflags >>> 8;
                if (t == 0x01 || t == 0x02 || t == 0x07 || t == 0x08) swapIdAt(b, e + 4);
            } else if ((eflags & 0x0001) != 0) { // FLAG_COMPLEX: map entry {entry(8), parent, count} + maps
                swapIdAt(b, e + 8);
                int cnt = b.getInt(e + 12), m0 = e + esize;
                boolean touched = false;
                for (int j = 0; j < cnt; j++) {
                    int m = m0 + 12 * j, name = b.getInt(m);
                    if (swapId(name) != name) { b.putInt(m, swapId(name)); touched = true; }
                    swapValue(b, m + 4);
                }
                if (touched) sortMaps(b, m0, cnt); // aapt writes bag keys in id order; keep it so
            } else swapValue(b, e + esize);
        }
    }

    /** Stable-sorts cnt ResTable_map records (12 bytes: u32 name + Res_value) at m0 by unsigned name. */
    static void sortMaps(ByteBuffer b, int m0, int cnt) {
        byte[][] recs = new byte[cnt][12];
        for (int j = 0; j < cnt; j++) b.get(m0 + 12 * j, recs[j]);
        Arrays.sort(recs, Comparator.comparingLong(r -> le(r).getInt(0) & 0xffffffffL));
        for (int j = 0; j < cnt; j++) b.put(m0 + 12 * j, recs[j]);
    }

    // ---- binary XML ----
    static byte[] rewriteXml(byte[] d) {
        ByteBuffer b = le(d);
        int[] map = new int[0];
        for (int c = u16(b, 2); c < d.length; c += b.getInt(c + 4)) {
            int type = u16(b, c), hs = u16(b, c + 2), size = b.getInt(c + 4);
            if (type == 0x0180) {                      // RES_XML_RESOURCE_MAP_TYPE: u32 ids[]
                map = new int[(size - hs) / 4];
                for (int i = 0; i < map.length; i++) {
                    swapIdAt(b, c + hs + 4 * i);
                    map[i] = b.getInt(c + hs + 4 * i);
                }
            } else if (type == 0x0102) {               // RES_XML_START_ELEMENT_TYPE
                rewriteStartElement(b, c + hs, map);
            } else if (type == 0x0104) {               // RES_XML_CDATA_TYPE: {ref data, Res_value}
                swapValue(b, c + hs + 4);
            }
        }
        return d;
    }

    /** ResXMLTree_attrExt {ns, name, u16 attributeStart, attributeSize, attributeCount, idIndex, classIndex, styleIndex}. */
    static void rewriteStartElement(ByteBuffer b, int ext, int[] map) {
        int start = ext + u16(b, ext + 8), asz = u16(b, ext + 10), n = u16(b, ext + 12);
        byte[][] attrs = new byte[n][asz];
        long[] keys = new long[n];
        Integer[] order = new Integer[n];
        for (int i = 0; i < n; i++) {
            // ResXMLTree_attribute {ns, name, rawValue, Res_value typedValue}
            swapValue(b, start + i * asz + 12);
            b.get(start + i * asz, attrs[i]);
            int name = b.getInt(start + i * asz + 4);
            int id = name >= 0 && name < map.length ? map[name] : 0;
            // aapt v1 orders attributes by resource id; attributes without one follow in source order
            keys[i] = id != 0 ? id & 0xffffffffL : 0x100000000L + i;
            order[i] = i;
        }
        Arrays.sort(order, Comparator.comparingLong(i -> keys[i]));
        int[] newPos = new int[n];
        for (int i = 0; i < n; i++) {
            b.put(start + i * asz, attrs[order[i]]);
            newPos[order[i]] = i;
        }
        for (int f = 14; f <= 18; f += 2) {           // 1-based indices, 0 = none
            int idx = u16(b, ext + f);
            if (idx > 0 && idx <= n) b.putShort(ext + f, (short) (newPos[idx - 1] + 1));
        }
    }
}
