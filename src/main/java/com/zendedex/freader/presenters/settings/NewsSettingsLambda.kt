package com.zendedex.freader.presenters.settings
