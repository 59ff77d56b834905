/*
 * A null-tolerant emptiness check, plus filter and map over lists through small functional
 * interfaces; both build new ArrayLists and leave the input list unchanged.
 */
package co.galnotor.shark.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionUtils {

    public static boolean isEmpty(Collection<?> collection){
        return collection == null || collection.isEmpty();
    }

    public static <T> List<T> filter(List<T> list, Predicate<T> predicate){
        final List<T> filtered = new ArrayList<>();
        // Keeps matching elements in input order; a null list throws NullPointerException, while
        // isEmpty treats null as empty.
        for (T o : list) {
            if (predicate.test(o)){
                filtered.add(o);
            }
        }
        return filtered;
    }

    public static <T, E> List<E> map(List<T> list, Transformer<T, E> transformer){
        // Sized to the input, so the result has one entry per element, in the same order.
        final List<E> transformed = new ArrayList<>(list.size());
        for (T o : list) {
            transformed.add(transformer.transform(o));
        }
        return transformed;
    }


    public interface Predicate<T> {

        boolean test(T object);
    }

    public interface Transformer<T, E>{

        E transform(T object);
    }

}
