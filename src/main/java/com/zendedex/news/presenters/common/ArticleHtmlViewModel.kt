/*
 * Turns an Article into HTML display state, publishing loading first and then either the HTML or
 * an error message through a read-only StateFlow. Callers start work with setArticle; each call
 * launches a coroutine that replaces the state once finished.
 */
package com.zendedex.news.presenters.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zendedex.news.model.entities.Article
import com.zendedex.news.repository.use_case.GetScrapedContentUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.launch

class ArticleHtmlViewModel (
    private val getScrapedContentUseCase: GetScrapedContentUseCase
): ViewModel(){


    /**
     * Starts in loading so observers show progress until setArticle publishes a result.
     */
    private val _state = MutableStateFlow<HtmlViewState>(
        HtmlViewState(
            loading = true
        )
    )
    val state: StateFlow<HtmlViewState> = _state.asStateFlow()

    fun setArticle(article: Article){


        viewModelScope.launch (Dispatchers.IO){

            // HTML already stored on the article is shown directly, skipping the scrape use case.
            val existingHtml = article.scrapedContent?.contentHtml
            if(existingHtml != null){
                _state.value = HtmlViewState(
                    html = existingHtml
                )
                return@launch
            }

            // No HTML on the article yet, so scrape it and take the final result
            val result = getScrapedContentUseCase.invoke(article).last()
            // last() suspends until the flow completes and keeps only its final emission, throwing
            // if nothing was emitted.
            val scrapedArticle = result.data
            val scrapedHtml = scrapedArticle?.scrapedContent?.contentHtml

            // Null data or missing HTML both end in the error state.
            if(scrapedHtml == null){
                _state.value = HtmlViewState(
                    error = "Article HTML Not found"
                )
                return@launch
            }

            _state.value = HtmlViewState(
                html = scrapedHtml
            )



        }

    }


}
