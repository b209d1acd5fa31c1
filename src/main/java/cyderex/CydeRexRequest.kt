package cyderex

import mobile.core.model.notebook.CydeRexDomainEntity

/** The request of app.flowmap's item load: the destination deposits whose stored state is read. */
class CydeRexRequest(val items: ArrayList<CydeRexDomainEntity>)
