/*
 * Reads header lines from the source until a blank line and collects them in an r_2 builder, with
 * one size budget shared by all the lines.
 */
package http;

import im.g;

import java.io.EOFException;

import vl.r_2;

public final class HeaderReader
{
    public final g source;
    // Total number of header characters still allowed (256 KiB).
    public long remaining;

    public HeaderReader(g source)
    {
        this.remaining = 262144;
        this.source = source;
    }

    public final r_2 readHeaders() throws EOFException
    {
        r_2.a_2 builder = new r_2.a_2();
        while (true) {
            // The remaining budget is passed as the limit, so after one 100-char line the next may
            // be at most 262044 chars.
            String line = source.readUtf8LineStrict(remaining);
            remaining -= (long) line.length();
            // An empty line ends the header block.
            if (line.length() == 0) {
                return builder.d();
            }
            builder.b(line);
        }
    }
}
