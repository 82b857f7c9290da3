// Stand-in for iText's PdfDictionary (minified): name-to-object map.
package L4;

import java.util.LinkedHashMap;

public class W_2 extends t0_2 {
    public final LinkedHashMap<p0_2, t0_2> map = new LinkedHashMap<>();

    public W_2() {
        super(6);
    }

    public void l(p0_2 key, t0_2 value) {
        map.put(key, value);
    }
}
