// Stand-in for iText's PdfArray (minified): list of objects.
package L4;

import java.util.ArrayList;

public class M_2 extends t0_2 {
    public final ArrayList<t0_2> list = new ArrayList<>();

    public M_2() {
        super(5);
    }

    public boolean h(t0_2 object) {
        return list.add(object);
    }
}
