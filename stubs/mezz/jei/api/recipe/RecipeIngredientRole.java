// Stand-in for JEI, which is not served here: only what ffpackage calls.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole {
    INPUT, OUTPUT
}
