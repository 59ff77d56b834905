package co.galnotor.shark.ui.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import co.galnotor.shark.Components;
import co.galnotor.shark.R;
import co.galnotor.shark.api.MessageApi;
import co.galnotor.shark.domain.entities.Message;
import co.galnotor.shark.ui.adapters.base.ProvidableListAdapter;
import co.galnotor.shark.ui.viewholders.ClickableViewHolder;
import co.galnotor.shark.ui.viewholders.messagelist.MessageItemHolder;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The messages sent to the auditor: the stored ones at once, then the list from the server, which
 * is stored and shown.
 */
public class MessageListActivity extends BaseActivity {
    @Inject
    protected MessageApi messageApi;

    private ProvidableListAdapter<Message> adapter;
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_list);
        Components.getActivityComponent().injectMessageListActivity(this);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view_messages);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProvidableListAdapter<Message>(realm.where(Message.class).findAll()) {
            @Override
            public long itemId(int position) {
                return items.get(position).getId().hashCode();
            }

            @Override
            public ClickableViewHolder<Message> onCreateViewHolder(ViewGroup parent, int viewType) {
                return new MessageItemHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_message, parent, false));
            }
        };
        recyclerView.setAdapter(adapter);
        subscription = messageApi.getMessages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messages -> {
                    realm.executeTransaction(db -> db.copyToRealmOrUpdate(messages));
                    adapter.setItems(realm.where(Message.class).findAll());
                }, error -> timber.log.Timber.w(error, "Messages could not be loaded"));
    }

    @Override
    protected void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }
}
