// Stand-in.
package cy.jdkdigital.productivelib.common.block.entity;

import java.util.stream.IntStream;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;

public interface IUpgradeableBlockEntity
{
    ResourceHandler<ItemResource> getUpgradeHandler();
    default int getUpgradeCount(Item item) {
        ResourceHandler<ItemResource> handler = getUpgradeHandler();
        return IntStream.range(0, handler.size()).filter(slot -> handler.getResource(slot).stack().is(item)).map(handler::getAmountAsInt).sum();
    }
}
