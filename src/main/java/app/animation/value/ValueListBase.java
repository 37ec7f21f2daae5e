/*
 * Shared base for keyframe value holders that doubles as a recursive type visitor. With kind 0,
 * values is a keyframe list that getKeyframes and isStatic read and toString prints. With kind 2,
 * set by the no-argument constructor, values is a set of types already seen, and visitTypes walks
 * each type once, passing it to a hook for its kind. What values holds therefore depends on which
 * constructor ran. Calling the list methods on a visitor, or visitTypes on a list holder, throws
 * ClassCastException.
 */
package app.animation.value;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.animation.timeline.Keyframe;

public abstract class ValueListBase implements AnimatableValue {

    /**
     * Selects how values is read; in toString only 0 prints the list, and any other kind falls
     * back to the default.
     */
    public final int kind;
    public final Object values;

    public ValueListBase(Object values, int kind) {
        this.kind = kind;
        this.values = values;
    }

    // kind 2: values holds the set of types already being visited
    public ValueListBase() {
        this.kind = 2;
        this.values = new HashSet();
    }

    @Override
    public final List getKeyframes() {
        return (List) values;
    }

    @Override
    public final boolean isStatic() {
        List list = (List) values;
        // An empty list counts as static, and so does a single keyframe that is itself static. Two
        // or more keyframes are treated as animated even if their values are equal.
        if (list.isEmpty() || (list.size() == 1 && ((Keyframe) list.get(0)).isStatic())) {
            return true;
        }
        return false;
    }

    public final void visitTypes(Type... typeArr) {
        // Null entries are skipped without touching the set.
        for (Type supportedType : typeArr) {
            if (supportedType != null) {
                Set supportedTypes = (Set) values;
                // add returns false for a type already in the set, so each type is visited at most
                // once. This stops endless recursion if a hook calls visitTypes again on a type
                // that refers back to itself.
                if (supportedTypes.add(supportedType)) {
                    try {
                        if (supportedType instanceof TypeVariable) {
                            visitTypeVariable((TypeVariable) supportedType);
                        } else if (supportedType instanceof WildcardType) {
                            visitWildcardType((WildcardType) supportedType);
                        } else if (supportedType instanceof ParameterizedType) {
                            visitParameterizedType((ParameterizedType) supportedType);
                        } else if (supportedType instanceof Class) {
                            visitClass((Class) supportedType);
                        } else if (supportedType instanceof GenericArrayType) {
                            visitGenericArrayType((GenericArrayType) supportedType);
                        } else {
                            // Any Type implementation outside these five kinds is rejected.
                            throw new AssertionError("Unknown type: " + supportedType);
                        }
                    } catch (Throwable e) {
                        // On any failure the type is taken back out of the set, so a later call
                        // can visit it again; then the error is rethrown.
                        supportedTypes.remove(supportedType);
                        throw e;
                    }
                }
            }
        }
    }

    public abstract void visitClass(Class clazz);

    /**
     * Optional hooks: the default does nothing, so a subclass overrides only the kinds it needs.
     */
    public void visitGenericArrayType(GenericArrayType gat) {
    }

    public void visitParameterizedType(ParameterizedType pt) {
    }

    public abstract void visitTypeVariable(TypeVariable t);

    public abstract void visitWildcardType(WildcardType t);

    @Override
    public final String toString() {
        // For kind 0, a list of two keyframes a and b prints as values=[a, b], and an empty list
        // prints as an empty string.
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                List list = (List) this.values;
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
