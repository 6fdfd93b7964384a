// Stand-in for Compose foundation-layout's Arrangement placeCenter / placeSpaceBetween helpers (renamed).
package unnamed;

public final class ArrangementHelper {
    private ArrangementHelper() {
    }

    public static void placeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int sum = 0;
        for (int size : sizes) {
            sum += size;
        }
        place(sizes, outPositions, reverse, Math.round((totalSize - sum) / 2f), 0f);
    }

    public static void placeSpaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int sum = 0;
        for (int size : sizes) {
            sum += size;
        }
        float gap = sizes.length > 1 ? (totalSize - sum) / (float) (sizes.length - 1) : 0f;
        place(sizes, outPositions, reverse, 0, gap);
    }

    private static void place(int[] sizes, int[] outPositions, boolean reverse, int start, float gap) {
        float current = start;
        int n = sizes.length;
        for (int i = 0; i < n; i++) {
            int index = reverse ? n - 1 - i : i;
            outPositions[index] = Math.round(current);
            current += sizes[index] + gap;
        }
    }
}
