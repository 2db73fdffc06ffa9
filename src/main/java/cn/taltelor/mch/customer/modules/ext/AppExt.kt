package cn.taltelor.mch.customer.modules.ext

import cn.taltelor.mch.customer.modules.viewmodel.state.EventViewModel

/**
 * The app-wide events, shared by every screen.
 */
val eventViewModel: EventViewModel by lazy { EventViewModel() }
