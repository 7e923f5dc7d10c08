// Stand-in for JEI, which is not served here: only what ffpackage calls.
package mezz.jei.api.ingredients;

@FunctionalInterface
public interface IIngredientType<T> {
    Class<? extends T> getIngredientClass();
}
