package com.calvenix.ui.stylist

import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.calvenix.R
import com.calvenix.data.Client
import com.calvenix.di.Injection
import com.calvenix.ui.common.BaseViewModelFactory
import com.calvenix.ui.common.CalvenixDialogFragment

class AddClientDialog : CalvenixDialogFragment(Theme.FullScreenWhite, AnimationType.SlideVertical) {

    //region | Interface

    interface Delegate{
        fun clientCreated(dialog: AddClientDialog, createdClient : Client)
        fun clientInvited(dialog: AddClientDialog, invitedClient : Client)
    }

    companion object{
        /**
         * @param delegate interface block to handle various dialog completion actions
         * @param client if passed, the dialog starts at the invite link screen for this client
         */
        fun newInstance(
            delegate: Delegate? = null,
            client : Client? = null
        ) : AddClientDialog {
            return AddClientDialog().also {
                it.client = client
                it.delegate = delegate
            }
        }
    }

    override val navGraphId = R.navigation.stylist_nav_graph
    override val layoutId = R.layout.generic_dialog

    //endregion

    //region | Properties

    private var delegate: Delegate? = null
    private var client : Client? = null

    val vm: AddClientViewModel by lazy {
        ViewModelProvider(requireActivity(), BaseViewModelFactory{
            val userRepository = Injection.provideUserRepository(requireActivity())
            val closetRepository = Injection.provideClosetRepository(requireActivity())
            AddClientViewModel(closetRepository, userRepository, userRepository.appState, userRepository.utils)
        })[AddClientViewModel::class.java]
    }

    //endregion

    //region | Lifecycle

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Cleanup state
        vm.invitedClient = client
        // The activity-scoped view model outlives each dialog, so state from an earlier run is
        // cleared here; isNewInvite is true only when no client was passed.
        vm.invitedClientEmailAddress = null
        vm.selectedWardrobe = null
        vm.isNewInvite = (client == null)

        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * The start destination must be set before the graph is assigned, because assigning it
     * navigates to that destination.
     */
    override fun initializeNavigationGraph() : Unit = with(navHost.navController){
        val graph = navInflater.inflate(navGraphId)
        // A passed client skips the add_client choice and opens the invite link screen directly.
        if (client != null){
            graph.setStartDestination(R.id.invite_link)
        } else {
            graph.setStartDestination(R.id.add_client)
        }
        this.graph = graph
    }

    //endregion

    //region | Delegate

    fun clientCreated(newClient : Client){
        // Does nothing when no delegate was given.
        delegate?.clientCreated(this, newClient)
    }

    fun clientInvited(newInvite : Client){
        delegate?.clientInvited(this, newInvite)
    }

    //endregion
}
