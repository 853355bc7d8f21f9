/*
 * Marker type with no members that bounds the recipe holders IRecipeProcessingBlockEntity handles.
 */
package cy.jdkdigital.productivebees.common.recipe;

public interface TimedRecipeInterface
{
}
