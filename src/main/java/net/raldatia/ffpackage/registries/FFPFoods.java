/*
 * Food properties for the mod's edibles. Each one is built by food() from a nutrition value and a
 * saturation modifier, plus optional flags. alwaysEdible lets the food be eaten on a full hunger
 * bar, and fast shortens the eating time.
 */
package net.raldatia.ffpackage.registries;

import net.minecraft.world.food.FoodProperties;

public class FFPFoods {
    public static final FoodProperties BANANA = food(4, 0.3F).build();
    public static final FoodProperties BANANA_SPLIT = food(8, 0.6F).build();
    /**
     * Of the sweet drinks, lemonade and soda are alwaysEdible, like this one, so they can be drunk
     * at any hunger level.
     */
    public static final FoodProperties BERRY_GROTTA = food(4, 0.3F).alwaysEdible().build();
    public static final FoodProperties BURGER = food(10, 0.8F).build();
    /**
     * fast marks the snack foods (chocolate, tortilla chips, wafer), which are eaten quicker than
     * the rest.
     */
    public static final FoodProperties CHOCOLATE = food(3, 0.3F).fast().build();
    public static final FoodProperties COOKIE_PIZZA = food(4, 0.3F).build();
    public static final FoodProperties FRENCH_FRIES = food(5, 0.5F).build();
    public static final FoodProperties FRUIT_PUNCH = food(4, 0.3F).alwaysEdible().build();
    /**
     * This is the only modifier above 1, giving saturation 6 * 1.2 * 2 = 14.4, the highest in
     * relation to nutrition here.
     */
    public static final FoodProperties GOLDEN_PIZZA = food(6, 1.2F).alwaysEdible().build();
    public static final FoodProperties ICE_CREAM = food(5, 0.4F).build();
    public static final FoodProperties JAM_BOTTLE = food(6, 0.3F).alwaysEdible().build();
    public static final FoodProperties LEMONADE = food(4, 0.3F).alwaysEdible().build();
    public static final FoodProperties NACHO_CHEESE = food(4, 0.4F).build();
    public static final FoodProperties PINEAPPLE = food(4, 0.3F).build();
    public static final FoodProperties PIZZA = food(5, 0.6F).build();
    public static final FoodProperties SODA = food(3, 0.2F).alwaysEdible().build();
    public static final FoodProperties TORTILLA_CHIPS = food(3, 0.3F).fast().build();
    public static final FoodProperties UNCOOKED_PIZZA = food(2, 0.1F).build();
    public static final FoodProperties WAFER = food(2, 0.2F).fast().build();

    /**
     * The builder turns the modifier into saturation as nutrition * modifier * 2; for example,
     * BURGER gets 10 * 0.8 * 2 = 16.
     */
    private static FoodProperties.Builder food(int nutrition, float saturation) {
        return new FoodProperties.Builder().nutrition(nutrition).saturationModifier(saturation);
    }
}
