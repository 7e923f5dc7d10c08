// Stand-in for NeoForge 21.1, which is not served here: only what ffpackage calls.
package net.neoforged.neoforge.common.util;

import java.util.AbstractList;
import java.util.List;

// A read-only list over the given lists, one after another; it reads them as they are now.
public final class ConcatenatedListView<T> extends AbstractList<T> {
    private final List<? extends T>[] members;

    private ConcatenatedListView(List<? extends T>[] members) {
        this.members = members;
    }

    @SafeVarargs
    public static <T> List<T> of(List<? extends T>... members) {
        return new ConcatenatedListView<>(members);
    }

    @Override
    public T get(int index) {
        for (List<? extends T> member : members) {
            if (index < member.size()) return member.get(index);
            index -= member.size();
        }
        throw new IndexOutOfBoundsException(index);
    }

    @Override
    public int size() {
        int size = 0;
        for (List<? extends T> member : members) size += member.size();
        return size;
    }
}
