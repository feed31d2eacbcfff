package id.go.ralsaren.smk.smkonline.core.base;

import com.google.gson.Gson;

/**
 * Holds the view the presenter reports to, from onAttach until onDetach.
 */
public class BasePresenter<V extends MvpView> {

    private V view;

    public void onAttach(V view) {
        this.view = view;
    }

    public void onDetach() {
        view = null;
    }

    public V getView() {
        return view;
    }

    /**
     * Reads a model of one stack as the other's; both follow the same server's JSON keys.
     */
    protected static <T> T convert(Object from, Class<T> to) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(from), to);
    }
}
