package carbon;

// Stand-in for Carbon (tk.zielony:carbon): only the member this app names, R.id.linear (in
// @BindView and its ButterKnife binding). In a real build a library's R.id holds the id of the
// merged app, so this carries the number the app's own R classes give "linear":
// com.renvevan.nssocialfeed.R.id.linear = 0x7f0a0321 (the build pins that number). It is a
// literal because an annotation needs a constant.

public final class R {

    private R() {
    }

    public static final class id {

        private id() {
        }

        public static final int linear = 0x7f0a0321;
    }
}
