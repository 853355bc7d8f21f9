// Stand-in.
package cy.jdkdigital.productivelib.common.block;

import net.minecraft.world.level.block.BaseEntityBlock;

public abstract class CapabilityContainerBlock extends BaseEntityBlock
{
    public CapabilityContainerBlock(Properties properties) { super(properties); }
}
