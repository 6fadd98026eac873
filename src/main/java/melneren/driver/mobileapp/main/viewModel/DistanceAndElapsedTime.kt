package melneren.driver.mobileapp.main.viewModel

/*pair distance with elapsed time*/
internal suspend fun getDistanceAndElapsedTime(distance : String,elapsedTime: String)
        = Pair<String,String>(distance,elapsedTime)
