/*
 * Contract for loading a list for a given Integer page and reporting a boolean through hasMore.
 */
package unnamed;

import java.util.List;

public interface ItemLoader {
    List loadItems(Integer page);

    boolean hasMore();
}
