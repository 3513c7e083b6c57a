/*
 * Lets the driver choose a pickup and a drop point for an instant ride from the saved addresses
 * the presenter loads. Tapping a text field makes it the one the next chosen place fills. Tapping
 * home, work or a listed place then fills it. Once both ends are set, the screen returns them with
 * RESULT_OK as Address extras under pickup and drop, and closes. A pickup may already arrive in
 * the starting Intent.
 */
package com.talvovia.ui.activity.location_pick;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvovia.base.BaseActivity;
import com.talvovia.data.network.model.AddressResponse;
import com.talvovia.data.network.model.AddressResponse.Address;
import com.talvovia.driver.R;

import java.util.List;

import butterknife.ButterKnife;

public class LocationPickActivity extends BaseActivity implements LocationPickIView {

    AppBarLayout appbar;
    Toolbar toolbar;
    EditText source;
    EditText destination;
    LinearLayout destinationLayout;
    LinearLayout homeAddressLayout;
    LinearLayout workAddressLayout;
    TextView homeAddress;
    TextView workAddress;
    RecyclerView locationsRv;
    CardView locationBsLayout;
    CoordinatorLayout dd;

    private final LocationPickPresenter<LocationPickActivity> presenter = new LocationPickPresenter<>();
    private AddressResponse addresses;
    private Address pickup, drop;
    /**
     * The field the next chosen place goes into. It starts as destination, so a place tapped
     * before touching any field becomes the drop.
     */
    private EditText editing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_pick);
        ButterKnife.bind(this);
        backToolbar(toolbar);
        presenter.onAttach(this);
        editing = destination;
        // MainActivity passes the current location as pickup, or null when it has no fix yet.
        pickup = (Address) getIntent().getSerializableExtra("pickup");
        if (pickup != null) source.setText(pickup.address);
        locationsRv.setLayoutManager(new LinearLayoutManager(this));
        // Home, work and the list fill in only once onSuccess stores the reply in addresses.
        presenter.address();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.source:
            case R.id.destination:
                // Only records which field is active; its text is left unchanged.
                editing = (EditText) view;
                break;
            case R.id.home_address_layout:
                fill(addresses.home);
                break;
            case R.id.work_address_layout:
                fill(addresses.work);
                break;
            case R.id.reset_source:
                // Clearing a field also forgets its place, so the screen cannot return until that
                // end is chosen again.
                source.setText(null);
                pickup = null;
                break;
            case R.id.reset_destination:
                destination.setText(null);
                drop = null;
                break;
        }
    }

    private void fill(Address place) {
        editing.setText(place.address);
        // Compares by identity with the source field. Any other field, in practice destination,
        // sets drop.
        if (editing == source) pickup = place;
        else drop = place;
        // Example: with the current location passed in as pickup, the first place tapped sets
        // drop, and the screen returns at once.
        if (pickup != null && drop != null) {
            setResult(RESULT_OK, new Intent().putExtra("pickup", pickup).putExtra("drop", drop));
            finish();
        }
    }

    @Override
    public void onSuccess(AddressResponse response) {
        addresses = response;
        homeAddress.setText(response.home.address);
        workAddress.setText(response.work.address);
        locationsRv.setAdapter(new Places(response.others));
    }

    /**
     * Lists the other saved places, one line of address text each, using the platform's simple
     * list item layout.
     */
    private class Places extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<Address> places;

        Places(List<Address> places) {
            this.places = places;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(places.get(position).address);
            // position is captured when the row is bound, so a click picks the place that sat at
            // that index at bind time.
            holder.itemView.setOnClickListener(v -> fill(places.get(position)));
        }

        @Override
        public int getItemCount() {
            return places.size();
        }
    }
}
