package com.talvovia.ui.bottomsheetdialog.invoice_flow;

import com.talvovia.base.BasePresenter;
import com.talvovia.data.network.APIClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class InvoiceDialogPresenter<V extends InvoiceDialogIView> extends BasePresenter<V>
        implements InvoiceDialogIPresenter<V> {

    @Override
    public void statusUpdate(HashMap<String, Object> input, Integer request_id) {
        // The request runs on the io scheduler and delivers on the main thread, so both
        // callbacks may update views directly.
        APIClient.getAPIClient().updateRequest(input, request_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> getMvpView().onSuccess(o),
                        throwable -> getMvpView().onError(throwable));
    }
}
