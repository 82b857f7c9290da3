// Stand-in for iText's PRTokeniser (minified): the reader, the token code (b), its text (c) and hex flag (d), and the character tables.
package L4;

public class I_2 {
    public static final boolean[] e = new boolean[257];

    static {
        // Index ch + 1, so slot 0 is end of input.
        for (int ch : new int[] {-1, 0, 9, 10, 12, 13, 32, '(', ')', '<', '>', '[', ']', '/', '%'}) {
            e[ch + 1] = true;
        }
    }

    public final K0_2 a;
    public int b;
    public String c;
    public boolean d;

    public I_2(K0_2 file) {
        this.a = file;
    }

    public static boolean c(int ch) {
        return ch == 0 || ch == 9 || ch == 10 || ch == 12 || ch == 13 || ch == 32;
    }

    public static int b(int ch) {
        if (ch >= '0' && ch <= '9') return ch - '0';
        if (ch >= 'A' && ch <= 'F') return ch - 'A' + 10;
        if (ch >= 'a' && ch <= 'f') return ch - 'a' + 10;
        return -1;
    }

    public void a(int ch) {
        if (ch != -1) {
            a.pushBack(ch);
        }
    }

    public void d(String message) {
        // Throws IllegalStateException, unlike iText, which throws InvalidPdfException, an
        // IOException.
        throw new IllegalStateException(message + " at file pointer " + a.position);
    }
}
