// Stand-in for koleton's library R class (koleton.base.R): only the members this app calls.
// A library's ids are the app's ids of the same name once resources are merged.
package koleton.base;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static int title = com.calvenix.R.id.title;
    }
}
