// Stand-in for DataFixerUpper's data type, passed to BlockEntityType.Builder#build.
package com.mojang.datafixers.types;

public interface Type<A> {}
