// Stand-in for Room's obfuscated function interface (c0.a_2): apply(input) hands back the result for a database.
package c0;

public interface a_2 {
    Object apply(Object obj);
}
