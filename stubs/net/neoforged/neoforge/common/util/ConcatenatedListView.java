// Stand-in for NeoForge 21.1, which is not served here: only what ffpackage calls.
package net.neoforged.neoforge.common.util;

import java.util.AbstractList;
import java.util.List;

public final class ConcatenatedListView<T> extends AbstractList<T> {
    private final List<? extends List<? extends T>> lists;

    private ConcatenatedListView(List<? extends List<? extends T>> lists) {
        this.lists = lists;
    }

    @SafeVarargs
    public static <T> List<T> of(List<? extends T>... lists) {
        return new ConcatenatedListView<>(List.of(lists));
    }

    @Override
    public T get(int index) {
        for (List<? extends T> l : lists) {
            if (index < l.size()) return l.get(index);
            index -= l.size();
        }
        throw new IndexOutOfBoundsException(index);
    }

    @Override
    public int size() {
        int n = 0;
        for (List<? extends T> l : lists) n += l.size();
        return n;
    }
}
