package app.data;

import androidx.fragment.app.DialogFragment;
import androidx.sqlite.db.SupportSQLiteDatabase;

import arch.Function;
import purchase.ActorPurchaseCallback;
import sqlite.BindableStatement;

import com.blankj.utilcode.util.ToastUtils;
import com.ralretro.common.entity.DataResult;
import com.ralretro.common.entity.response.BuyResponse;
import com.ralretro.common.ui.view.BottomListDialog;
import com.ralretro.global.dress.blog.R;
import com.ralretro.global.dress.blog.entity.Blog;
import com.ralretro.global.dress.blog.ui.UserPraiseFragment;
import com.ralretro.global.dress.entity.BuyItem;
import com.ralretro.global.dress.ui.dress.ActorFragment;
import com.ralretro.global.dress.ui.dress.PurchaseDialogs;

import java.util.Objects;

public final class ActionCallback implements Function, androidx.lifecycle.Observer {
    public final Object argument;
    public final int kind;
    public final Object owner;

    public ActionCallback(Object owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object object) {
        // The owner must be a SqlQueries.Query and the argument the Function that receives the
        // compiled, bound statement.
        SqlQueries.Query query = (SqlQueries.Query)this.owner;
        Function next = (Function)this.argument;
        BindableStatement statement = ((SupportSQLiteDatabase)object).compileStatement(query.sql);
        int index = 0;
        while(index < query.args.size()) {
            // SQLite parameters are 1-based, so args[0] binds to position 1 and args[2] to
            // position 3.
            int position = index + 1;
            Object arg = query.args.get(index);
            // A null arg binds SQL NULL, and the type checks below choose the bind method. Values
            // of other types are passed over without binding.
            if(arg == null) {
                statement.bindNull(position);
            }
            else if(arg instanceof Long) {
                statement.bindLong(position, ((Long)arg));
            }
            else if(arg instanceof Double) {
                statement.bindDouble(position, ((Double)arg));
            }
            else if(arg instanceof String) {
                statement.bindString(position, ((String)arg));
            }
            else if(arg instanceof byte[]) {
                statement.bindBlob(position, ((byte[])arg));
            }
            index = position;
        }
        return next.apply(statement);
    }

    @Override
    public final void onChanged(Object value) {
        switch(this.kind) {
            case 1: {
                // The owner must be a Blog and the argument a BottomListDialog.
                Blog blog = (Blog)this.owner;
                DialogFragment dialog = (BottomListDialog)this.argument;
                DataResult dataResult = (DataResult)value;
                int noType = UserPraiseFragment.NO_TYPE;
                if(dataResult.isSuccess()) {
                    // The author's following flag is changed only after the server reports
                    // success, so a failure leaves it as it was.
                    blog.getAuthor().setFollowing(false);
                    dialog.o();
                    ToastUtils.b(R.string.suc);
                }
                else {
                    ToastUtils.b(R.string.fail);
                }
                break;
            }
            default: {
                // The owner must be an ActorFragment and the argument the BuyItem being bought.
                ActorFragment actorFragment = (ActorFragment)this.owner;
                BuyItem buyItem = (BuyItem)this.argument;
                DataResult buyResult = (DataResult)value;
                int noId = ActorFragment.NO_ID;
                Objects.requireNonNull(actorFragment);
                if(buyResult.isSuccess()) {
                    if(((BuyResponse)buyResult.getData()).isBuyComplete()) {
                        if(com.blankj.utilcode.util.CollectionUtils.isNotEmpty(actorFragment.actors)) {
                            actorFragment.actors.remove(0);
                            actorFragment.adapter.actors = actorFragment.actors;
                            actorFragment.loaded = true;
                        }
                        // The actor list is reloaded after every completed purchase, whether or
                        // not an actor was removed above.
                        actorFragment.viewModel.repository.refresh();
                    }
                    else {
                        // An incomplete purchase raises pricePaid by one before the dialog is
                        // shown again. For example, 2 becomes 3.
                        buyItem.setPricePaid(buyItem.getPricePaid() + 1);
                        PurchaseDialogs.showPurchaseDialog(actorFragment.activity, buyItem, new ActorPurchaseCallback(actorFragment, buyItem));
                    }
                }
                else {
                    ToastUtils.showShort(2131755035);
                }
            }
        }
    }
}
