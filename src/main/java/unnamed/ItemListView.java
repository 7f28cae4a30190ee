package unnamed;

/** The item list of the details panel; refreshed with the model and player like the stats view. */
class ItemListView extends StatsView {
}
