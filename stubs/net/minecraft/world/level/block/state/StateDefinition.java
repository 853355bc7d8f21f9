// Stand-in.
package net.minecraft.world.level.block.state;

import java.util.HashMap;

import net.minecraft.world.level.block.state.properties.BooleanProperty;

public class StateDefinition
{
    public static class Builder<O, S> extends HashMap<BooleanProperty, Boolean>
    {
        public void add(BooleanProperty property) { put(property, false); }
    }
}
