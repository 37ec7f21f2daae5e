// Stand-in for Firebase encoders' DataEncoder under its compiled name: a(value, writer) writes value to writer.
package re;

import java.io.IOException;
import java.io.Writer;

public interface d_2 {
    void a(Object value, Writer writer) throws IOException;
}
