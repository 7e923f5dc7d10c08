// Stand-in for NeoForge 21.1, which is not served here: only what ffpackage calls.
package net.neoforged.neoforge.common.util;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

public final class RecipeMatcher {
    public static <T> int[] findMatches(List<T> inputs, List<? extends Predicate<T>> tests) {
        int n = inputs.size();
        if (n != tests.size()) return null;
        int[] testOf = new int[n], inputOf = new int[n];
        Arrays.fill(testOf, -1);
        Arrays.fill(inputOf, -1);
        for (int i = 0; i < n; i++)
            if (!assign(i, inputs, tests, testOf, inputOf, new boolean[n])) return null;
        return testOf;
    }

    private static <T> boolean assign(int i, List<T> inputs, List<? extends Predicate<T>> tests, int[] testOf, int[] inputOf, boolean[] seen) {
        for (int t = 0; t < tests.size(); t++) {
            if (seen[t] || !tests.get(t).test(inputs.get(i))) continue;
            seen[t] = true;
            if (inputOf[t] < 0 || assign(inputOf[t], inputs, tests, testOf, inputOf, seen)) {
                testOf[i] = t;
                inputOf[t] = i;
                return true;
            }
        }
        return false;
    }
}
