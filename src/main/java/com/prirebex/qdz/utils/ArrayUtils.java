package com.prirebex.qdz.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers.
 */
public class ArrayUtils {

    /**
     * Cartesian product of the given value lists, one new mutable row per combination. The first
     * list varies slowest: [[red, blue], [S, M]] gives [red, S], [red, M], [blue, S], [blue, M].
     * An empty input, or any empty value list, gives no rows.
     */
    public static List<List<String>> getDescartes(List<List<String>> lists) {
        List<List<String>> result = new ArrayList<>();
        if (lists == null || lists.isEmpty()) {
            return result;
        }
        result.add(new ArrayList<>());
        for (List<String> values : lists) {
            List<List<String>> next = new ArrayList<>();
            if (values != null) {
                for (List<String> row : result) {
                    for (String value : values) {
                        List<String> extended = new ArrayList<>(row);
                        extended.add(value);
                        next.add(extended);
                    }
                }
            }
            result = next;
        }
        return result;
    }
}
