// Stand-in for Firebase transport's Transformer under its compiled name: apply(input) turns an event into bytes.
package mb;

public interface d_2 {
    Object apply(Object obj);
}
