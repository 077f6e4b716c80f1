// Host stand-in.
package com.mojang.serialization;

import java.util.function.*;

public record MapCodec<A>(Supplier<A> supplier) {
    /**
     * Only keeps the supplier; unlike DataFixerUpper, nothing encodes or decodes.
     */
    public static <A> MapCodec<A> unit(Supplier<A> supplier) { return new MapCodec<>(supplier); }
}
