/*
 * Its getType() yields List<Integer> with the element type intact, as Gson needs.
 */
package com.ralretro.global.dress.ui.dress;

import java.util.List;

import com.google.gson.reflect.TypeToken;

// 定义一个类型令牌，持有无法擦除的Java泛型类型，此处为 List<Integer>
class IntegerListType extends TypeToken<List<Integer>> {
    public IntegerListType() {}
};
