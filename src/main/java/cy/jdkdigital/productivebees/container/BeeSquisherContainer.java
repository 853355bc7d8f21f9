/*
 * Menu for a bee squisher. It passes the window id to the base menu and keeps the block entity it
 * was opened on in a public final field.
 */
package cy.jdkdigital.productivebees.container;

import cy.jdkdigital.productivebees.common.block.entity.BeeSquisherBlockEntity;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class BeeSquisherContainer extends AbstractContainerMenu
{
    public final BeeSquisherBlockEntity blockEntity;

    public BeeSquisherContainer(int windowId, Inventory playerInventory, BeeSquisherBlockEntity blockEntity) {
        super(windowId);
        this.blockEntity = blockEntity;
    }
}
