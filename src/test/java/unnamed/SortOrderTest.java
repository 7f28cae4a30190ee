package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class SortOrderTest {

    static Item item(String name, double primary, double secondary) {
        Item item = new Item(name, name);
        item.primarySortValue = primary;
        item.secondarySortValue = secondary;
        return item;
    }

    @Test
    void higherPrimaryFirstThenLowerSecondary() {
        List<Item> items = new ArrayList<>(List.of(item("a", 1, 5), item("b", 3, 0), item("c", 1, 2)));
        items.sort(new ValueComparator(new SortModel()));

        List<String> names = new ArrayList<>();
        for (Item i : items) names.add(i.getName());
        assertEquals(List.of("b", "c", "a"), names);
    }
}
