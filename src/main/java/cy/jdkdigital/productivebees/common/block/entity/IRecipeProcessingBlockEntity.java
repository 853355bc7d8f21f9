/*
 * Lets a block entity expose its current timed recipe, its progress on it and how long a given
 * recipe takes.
 */
package cy.jdkdigital.productivebees.common.block.entity;

import cy.jdkdigital.productivebees.common.recipe.TimedRecipeInterface;

import net.minecraft.world.item.crafting.RecipeHolder;

public interface IRecipeProcessingBlockEntity
{
    RecipeHolder<? extends TimedRecipeInterface> getCurrentRecipe();

    int getRecipeProgress();

    int getProcessingTime(RecipeHolder<? extends TimedRecipeInterface> recipe);
}
