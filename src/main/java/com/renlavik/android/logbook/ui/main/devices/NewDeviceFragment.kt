/*
 * Hosts the device-scan screen. It inflates the binding, wires a NewDeviceAdapter into it and
 * reacts to NewDeviceViewModel. Tapping a scan result starts connectByRx with that result's
 * Bluetooth device, and pairStatus then closes the screen or shows the error. The stop button and
 * the toolbar's back arrow both leave through doBack.
 */
package com.renlavik.android.logbook.ui.main.devices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.renlavik.android.logbook.databinding.FragmentNewDeviceBinding
import com.renlavik.android.logbook.di.tools.Injectable
import com.renlavik.android.logbook.ui.BaseFragment
import com.renlavik.android.logbook.util.AutoClearedBinding
import com.renlavik.android.logbook.util.bluetooth.showConnectFailSnackbar
import com.polidea.rxandroidble2.scan.ScanResult
import javax.inject.Inject

/**
 * Scans for watches nearby and pairs the one the user picks; a paired watch is stored for the
 * logged-in user and the screen closes, a failed pairing is told in a snackbar.
 */
class NewDeviceFragment : BaseFragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first use with the injected factory; NONE skips locking, which holds only while
     * the property is read on the main thread.
     */
    private val mViewModel: NewDeviceViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory).get(NewDeviceViewModel::class.java)
    }

    /**
     * onViewCreated returns without wiring anything when the holder has no binding.
     */
    private val bindingHolder = AutoClearedBinding<FragmentNewDeviceBinding>(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentNewDeviceBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        bindingHolder._value = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = bindingHolder._value ?: return
        val adapter = NewDeviceAdapter(viewLifecycleOwner, object : NewDeviceAdapter.OnSelectScanResultListener {
            override fun onSelectResult(scanResult: ScanResult?) {
                // No new pairing while one is running.
                if (mViewModel.isLoading.value == true) return
                // A result with no BLE device or no Bluetooth device is ignored.
                scanResult?.bleDevice?.bluetoothDevice?.let { mViewModel.connectByRx(it) }
            }
        })
        binding.viewModel = mViewModel
        binding.adapter = adapter
        binding.onClickStop = View.OnClickListener { doBack() }
        binding.toolbar.setNavigationOnClickListener { doBack() }

        // Each new scan list is handed to the adapter through submitList.
        mViewModel.scanResultList.observe(viewLifecycleOwner, Observer { adapter.submitList(it) })
        mViewModel.pairStatus.observe(viewLifecycleOwner, Observer { status ->
            when (status) {
                // Success leaves the screen, and Fail shows the throwable's toString, which is its
                // class name and message; any other status, including null, is ignored.
                NewDeviceViewModel.PairStatus.Success -> doBack()
                is NewDeviceViewModel.PairStatus.Fail ->
                    showConnectFailSnackbar(binding.listRoot, status.throwable.toString())
                else -> Unit
            }
        })
    }
}
