package unnamed

// Names the paint screens use for ResultObserver (kind 2: delete works, kind 3: SD batch) and
// AiPaintSdModelObserver.
typealias AiPaintDeleteWorksObserver = ResultObserver
typealias GenerateBatchObserver = ResultObserver
typealias SdModelFragmentObserver = AiPaintSdModelObserver
