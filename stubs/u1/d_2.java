// Stand-in for Glide's GifHeaderParser (minified): raw data and header, cleared before pooling.
package u1;

import java.nio.ByteBuffer;

public class d_2 {
    public ByteBuffer b;
    public Object c;
}
